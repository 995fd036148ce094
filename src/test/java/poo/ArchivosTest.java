/*
 * Tests for the poo.Archivos class, which saves and loads values in six .dat files in the working
 * directory, one file per pair of methods; they check each round trip and the failure paths.
 * Before each test the files are deleted and System.out is redirected into a buffer, so tests can
 * assert on the error text that loads and saves print. After each test the original stream is put
 * back.
 */
package poo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import com.sun.management.UnixOperatingSystemMXBean;

/**
 * Cada prueba corre en el directorio de trabajo que da surefire (bajo target/) y empieza sin
 * ninguno de los seis archivos .dat.
 */
public class ArchivosTest {
    /**
     * Names of the files the methods write, in the same order as the save and load pairs tested
     * below.
     */
    private static final String[] ARCHIVOS = {"NumeroConsecutivo.dat", "Costo.dat", "Folio.dat",
        "CadenaFolio.dat", "DatosGrupo.dat", "DatosAlumnos.dat"};
    private final PrintStream salidaOriginal = System.out;
    private final ByteArrayOutputStream salida = new ByteArrayOutputStream();

    @BeforeEach
    void preparar() throws Exception {
        for (String nombre : ARCHIVOS) {
            // Without this, a file left by an earlier test would make a load return that old
            // value. It also removes the empty DatosGrupo.dat directory that the last test
            // creates.
            Files.deleteIfExists(Path.of(nombre));
        }
        // Autoflush writes printed errors straight into the buffer before the assertions read it.
        System.setOut(new PrintStream(salida, true));
    }

    @AfterEach
    void restaurar() {
        System.setOut(salidaOriginal);
    }

    @Test
    void numeroConsecutivoGuardaElUltimo() {
        Archivos.guardar(1);
        Archivos.guardar(2);
        assertTrue(Files.exists(Path.of("NumeroConsecutivo.dat")));
        // The second save replaces the first, so the load gives 2, not 1.
        assertEquals(2, Archivos.cargar());
    }

    @Test
    void costo() {
        Archivos.guardarP(150.5);
        assertTrue(Files.exists(Path.of("Costo.dat")));
        assertEquals(150.5, Archivos.cargarP());
    }

    @Test
    void folio() {
        Archivos.guardarF(12);
        assertTrue(Files.exists(Path.of("Folio.dat")));
        assertEquals(12, Archivos.cargaF());
    }

    @Test
    void cadenaFolio() {
        Archivos.guardarC("F-0012");
        assertTrue(Files.exists(Path.of("CadenaFolio.dat")));
        assertEquals("F-0012", Archivos.cargarC());
    }

    @Test
    void datosGrupo() {
        Archivos.guardarArray(new String[]{"Ana", "Luis", "Marta"});
        assertTrue(Files.exists(Path.of("DatosGrupo.dat")));
        // The cast makes JUnit use the Object[] overload of assertArrayEquals.
        assertArrayEquals(new String[]{"Ana", "Luis", "Marta"}, (Object[]) Archivos.cargarArray());
    }

    @Test
    void datosAlumnos() {
        Object[][] matriz = {{"Ana", 9.5}, {"Luis", 8.0}};
        Archivos.guardarMatriz(matriz);
        assertTrue(Files.exists(Path.of("DatosAlumnos.dat")));
        assertArrayEquals(matriz, (Object[]) Archivos.cargarMatriz());
    }

    @Test
    void cargarSinArchivoDaNullEnSilencio() {
        assertNull(Archivos.cargar());
        assertNull(Archivos.cargarP());
        assertNull(Archivos.cargaF());
        assertNull(Archivos.cargarC());
        assertNull(Archivos.cargarArray());
        assertNull(Archivos.cargarMatriz());
        // A missing file gives null and prints nothing, unlike the empty-file case below.
        assertEquals("", salida.toString());
    }

    @Test
    void cargarArchivoVacioDaNullYCierraElArchivo() throws Exception {
        for (String nombre : ARCHIVOS) {
            Files.write(Path.of(nombre), new byte[0]);
        }
        // The cast needs a JVM whose bean implements the Unix interface.
        UnixOperatingSystemMXBean so = (UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
        long abiertos = so.getOpenFileDescriptorCount();
        for (int i = 0; i < 10; i++) {
            assertNull(Archivos.cargar());
            assertNull(Archivos.cargarP());
            assertNull(Archivos.cargaF());
            assertNull(Archivos.cargarC());
            assertNull(Archivos.cargarArray());
            assertNull(Archivos.cargarMatriz());
        }
        // There are 60 loads of empty files, and the open-descriptor count may rise by fewer than
        // 6, so the loads do not leave a descriptor open each time.
        assertTrue(so.getOpenFileDescriptorCount() - abiertos < 6);
        assertTrue(salida.toString().startsWith("Error...java.io.EOFException"));
    }

    @Test
    void objetoNoSerializableImprimeErrorYLaCargaDaNull() {
        // A plain Object is not Serializable, so the write prints the error and the later load
        // finds nothing usable.
        Archivos.guardarC(new Object());
        assertTrue(salida.toString().startsWith("Error...java.io.NotSerializableException"));
        assertNull(Archivos.cargarC());
    }

    @Test
    void guardarArraySobreUnaCarpetaImprimeError() throws Exception {
        // A directory at that path makes the write fail; the expected output is exactly one error
        // line.
        Files.createDirectory(Path.of("DatosGrupo.dat"));
        Archivos.guardarArray(List.of("Ana"));
        assertEquals("Error...No se encontro el archivo" + System.lineSeparator(), salida.toString());
    }
}
