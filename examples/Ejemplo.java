import poo.Archivos;

/**
 * Lee el ultimo numero consecutivo, guarda el siguiente y lo imprime. Corrido dos veces en una
 * carpeta vacia imprime 1 y luego 2.
 */
public class Ejemplo {
    public static void main(String[] args){
        Object obj=Archivos.cargar();/*null en la primera corrida: no hay archivo todavia*/
        // The cast assumes the stored object is an Integer; any other type throws
        // ClassCastException.
        int numero=(obj==null)?0:(Integer)obj;
        numero++;
        Archivos.guardar(numero);
        System.out.println(numero);
    }
}
