package poo;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Each guardar/cargar pair shares one fixed file name. The name is relative, so it resolves
 * against the process working directory. Every save replaces the whole file with a single
 * serialized object.
 */
public class Archivos {
/**
 * Opening the stream truncates NumeroConsecutivo.dat, so the previous value is gone before the new
 * one is written.
 */
public static void guardar (Object obj){
        try{
            FileOutputStream fos=new FileOutputStream("NumeroConsecutivo.dat");/*Creamos un mecanismo (Flujo) para llevar un archivo desde la RAM al disco duro*/
            // Closing the ObjectOutputStream flushes it and also closes fos, so the bytes reach
            // the file only when this block ends.
            try (ObjectOutputStream arch = new ObjectOutputStream(fos)) {
                // obj and everything it references must be Serializable. Otherwise a
                // NotSerializableException, which is an IOException, is printed below and the file
                // is left truncated.
                arch.writeObject(obj);/*Serializar archivo*/
            }
        }catch (FileNotFoundException e){
            
        }catch(IOException err){
                System.out.println("Error..."+err.toString());
        }
    }
    
    /**
     * Returns null when the file does not exist, cannot be read, or holds a class not found on the
     * classpath. Callers must check for null before casting.
     */
    public static Object cargar(){
        Object obj=null;
        try {
            FileInputStream fis=new FileInputStream("NumeroConsecutivo.dat");
            // The file must hold exactly what guardar wrote. A class changed since saving can fail
            // with InvalidClassException, which is reported as an IOException.
            try (fis; ObjectInputStream arch = new ObjectInputStream(fis); /*Aqui estoy leyendo un objeto que provenga de un flujo */) {
                obj = arch.readObject();
            }
        } catch (FileNotFoundException e){
            
        }catch(IOException err){
                System.out.println("Error..."+err.toString());
        } catch (ClassNotFoundException ex) {
            // A missing class is logged rather than printed, and obj stays null.
            Logger.getLogger(Archivos.class.getName()).log(Level.SEVERE, null, ex);
        }
        // A missing file is the normal first-run case and returns null with no message.
        return obj;
    }
    
    /**
     * Same as guardar but writes Costo.dat, which is read back only by cargarP.
     */
    public static void guardarP (Object obj){
        try{
            FileOutputStream fos=new FileOutputStream("Costo.dat");/*Creamos un mecanismo (Flujo) para llevar un archivo desde la RAM al disco duro*/
            try (ObjectOutputStream arch = new ObjectOutputStream(fos)) {
                arch.writeObject(obj);/*Serializar archivo*/
            }
        }catch (FileNotFoundException e){
            
        }catch(IOException err){
                System.out.println("Error..."+err.toString());
        }
    }
    /**
     * Same contract as cargar, reading Costo.dat.
     */
    public static Object cargarP(){
        Object obj=null;
        try {
            FileInputStream fis=new FileInputStream("Costo.dat");
            try (fis; ObjectInputStream arch = new ObjectInputStream(fis); /*Aqui estoy leyendo un objeto que provenga de un flujo */) {
                obj = arch.readObject();
            }
        } catch (FileNotFoundException e){
            
        }catch(IOException err){
                System.out.println("Error..."+err.toString());
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Archivos.class.getName()).log(Level.SEVERE, null, ex);
        }
        return obj;
    }
    /**
     * Writes Folio.dat, which is read back only by cargaF.
     */
    public static void guardarF (Object obj){
        try{
            FileOutputStream fos=new FileOutputStream("Folio.dat");/*Creamos un mecanismo (Flujo) para llevar un archivo desde la RAM al disco duro*/
            try (ObjectOutputStream arch = new ObjectOutputStream(fos)) {
                arch.writeObject(obj);/*Serializar archivo*/
            }
        }catch (FileNotFoundException e){
            
        }catch(IOException err){
                System.out.println("Error..."+err.toString());
        }
    }
    /**
     * Same contract as cargar, reading Folio.dat.
     */
    public static Object cargaF(){
        Object obj=null;
        try {
            FileInputStream fis=new FileInputStream("Folio.dat");
            try (fis; ObjectInputStream arch = new ObjectInputStream(fis); /*Aqui estoy leyendo un objeto que provenga de un flujo */) {
                obj = arch.readObject();
            }
        } catch (FileNotFoundException e){
            
        }catch(IOException err){
                System.out.println("Error..."+err.toString());
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Archivos.class.getName()).log(Level.SEVERE, null, ex);
        }
        return obj;
    }
    
    /**
     * Writes CadenaFolio.dat, which is read back only by cargarC.
     */
    public static void guardarC (Object obj){
        try{
            FileOutputStream fos=new FileOutputStream("CadenaFolio.dat");/*Creamos un mecanismo (Flujo) para llevar un archivo desde la RAM al disco duro*/
            try (ObjectOutputStream arch = new ObjectOutputStream(fos)) {
                arch.writeObject(obj);/*Serializar archivo*/
            }
        }catch (FileNotFoundException e){
            
        }catch(IOException err){
                System.out.println("Error..."+err.toString());
        }
    }
    /**
     * Same contract as cargar, reading CadenaFolio.dat.
     */
    public static Object cargarC(){
        Object obj=null;
        try {
            FileInputStream fis=new FileInputStream("CadenaFolio.dat");
            try (fis; ObjectInputStream arch = new ObjectInputStream(fis); /*Aqui estoy leyendo un objeto que provenga de un flujo */) {
                obj = arch.readObject();
            }
        } catch (FileNotFoundException e){
            
        }catch(IOException err){
                System.out.println("Error..."+err.toString());
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Archivos.class.getName()).log(Level.SEVERE, null, ex);
        }
        return obj;
    }
    /**
     * Writes DatosGrupo.dat. Unlike the other save methods, an unopenable file prints a message
     * here.
     */
    public static void guardarArray(Object obj){
        try {
            /*Creamos un mecanismo(flujo) para llevar un archivo desde la RAM al disco duro*/
            FileOutputStream fos=new FileOutputStream("DatosGrupo.dat");
            try (ObjectOutputStream arch = new ObjectOutputStream(fos)) {
                arch.writeObject(obj);/*Serializar un archivo*/
            }
        } catch (FileNotFoundException ex) {
            // A FileNotFoundException on output means the file could not be created or opened,
            // such as a missing directory or no permission.
            System.out.println("Error...No se encontro el archivo");
        } catch (IOException err) {
            System.out.println("Error..."+err.toString());
        }
    }
    /**
     * Same contract as cargar, reading DatosGrupo.dat.
     */
    public static Object cargarArray (){
        Object obj=null;
        try {
            FileInputStream fis=new FileInputStream("DatosGrupo.dat");
            try (fis; ObjectInputStream arch = new ObjectInputStream(fis);/*Aqui estoy leyendo un objeto que provenga de un flujo*/) {
                obj = arch.readObject();
            }
        } catch (FileNotFoundException e) {

        } catch (IOException err) {
            System.out.println("Error..." + err.toString());
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Archivos.class.getName()).log(Level.SEVERE, null, ex);
        }
        return obj;
    }
    
    
    /**
     * Writes DatosAlumnos.dat, which is read back only by cargarMatriz.
     */
    public static void guardarMatriz(Object obj){
        try {
            /*Creamos un mecanismo(flujo) para llevar un archivo desde la RAM al disco duro*/
            FileOutputStream fos=new FileOutputStream("DatosAlumnos.dat");
            try (ObjectOutputStream arch = new ObjectOutputStream(fos)) {
                arch.writeObject(obj);/*Serializar un archivo*/
            }
        } catch (FileNotFoundException ex) {
            System.out.println("Error...No se encontro el archivo");
        } catch (IOException err) {
            System.out.println("Error..."+err.toString());
        }
    }
    /**
     * Same contract as cargar, reading DatosAlumnos.dat.
     */
    public static Object cargarMatriz(){
         Object obj=null;
        try {
            FileInputStream fis=new FileInputStream("DatosAlumnos.dat");
            try (fis; ObjectInputStream arch = new ObjectInputStream(fis);/*Aqui estoy leyendo un objeto que provenga de un flujo*/) {
                obj = arch.readObject();
            }
        } catch (FileNotFoundException e) {

        } catch (IOException err) {
            System.out.println("Error..." + err.toString());
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Archivos.class.getName()).log(Level.SEVERE, null, ex);
        }
        return obj;
    }
}
