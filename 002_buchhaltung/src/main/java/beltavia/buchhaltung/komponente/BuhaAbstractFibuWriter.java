package beltavia.buchhaltung.komponente;

import java.io.Writer;

import beltavia.system.MsBufferedWriter;

/**
 * Abstract Writer
 * 
 * Startet und beendet das Schreiben eines Journales, das wird bei den Methoden speziell erledigt
 */
public abstract class BuhaAbstractFibuWriter extends MsBufferedWriter {

	/**
	 * Konstruktor
	 * 
	 * @param writer unteres Writer-Objekt, in das gepuffert geschrieben werden soll
	 */
	public BuhaAbstractFibuWriter(Writer writer) {
		super(writer);
	}

	/**
	 * Konstruktor
	 * 
	 * @param writer unteres Writer-Objekt, in das gepuffert geschrieben werden soll
	 * @param size Buffer-Groesse
	 */
	public BuhaAbstractFibuWriter(Writer writer, int size) {
		// size is passed straight to the buffered writer as its buffer size.
		super(writer, size);
	}

	/**
	 * Beende einen Export
	 */
	public void endExport() {}

	/**
	 * Initialisiere einen Export
	 */
	public void initExport() {}

	/**
	 * Schreibt einen Buchungssatz
	 * 
	 * @param buchungsSatz auszugebender Buchungssatz
	 */
	public abstract void writeBuchungsSatz(BuhaBuchungsSatz buchungsSatz);
}
