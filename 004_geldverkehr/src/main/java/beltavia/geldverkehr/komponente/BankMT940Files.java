package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.BankMT940FilesGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsStrings;
import beltavia.system.MsSystem;

/**
 * BankMT940Files => list of bankMT940File
 */
public class BankMT940Files extends BankMT940FilesGenerated {

public BankMT940Files() {
    super();
}
/**
 * BankMT940Files constructor comment.
 * @param aBankKonto beltavia.geldverkehr.komponente.BankKonto
 */
public BankMT940Files(BankKonto aBankKonto) {
    super(aBankKonto);
}
/**
 * add method comment.
 */
public void add(Object aBankMT940File) {
	// Appends straight to the backing list, without the superclass add logic that addSuper and
	// addAll use.
	elements.add(aBankMT940File);
}
/**
 * addAll method comment.
 */
public void addAll(MsAbstractCollection aCollection) {
	for (int i = 0; i < aCollection.size(); i++)
		super.add(aCollection.getElement(i));
}
/**
 * Die einzelnen MT940-Daten werden extrahiert und in die Struktur
 *
 * BankMT940Files => Liste von BankMT940File,
 * BankMT940File  => Liste von BankMT940RowObjects
 *
 * umgebildet.
 */
public void addMT940File( BankMT940File aMT940File ) {

	MsStrings	files = aMT940File.getStrings();

	try	{
		BankMT940RowObjects	rowObjects = new BankMT940RowObjects();

		// Parse Strings zu MT940-Daten und fuellen BankMT940File
		for ( int i = 0; i < files.size(); i++ ) {
			// A line starting with ":" opens a new row object; any other line is handed to the
			// previous row, so a first line without ":" makes last() fail and lands in the catch.
			String line = files.get(i).get();

			if (line.startsWith( ":" ))
				rowObjects.add( new BankMT940RowObject(rowObjects, line) );
			else
				rowObjects.last().addLine( line );
		}
		// Rows are attached only after the whole file parsed; on an exception the file keeps its
		// old rows and is neither added nor given a status.
		aMT940File.setBankMT940RowObjects( rowObjects );

	}
	catch ( Exception e ) {
		MsSystem.println( "File: " + aMT940File.getfileName() + " ist g\u00fcltig, aber nicht lesbar" );
 		MsSystem.printStackTrace( e );
		return;
	}
	// Adding comes before setStatus, so the status is set only on files that parsed and were
	// added.
	this.add( aMT940File );
	aMT940File.setStatus();
}
/**
 * add method comment.
 */
public void addSuper(Object aBankMT940File) {
	super.add( aBankMT940File );
}
/**
 * createObjectsForAlleBanken method comment.
 * Erzeuge fuer jede Bank ein BankMT940File
 * und fuelle die SqlRows des Files mit den Rows dieser Bank
 *
 */
public BankMT940Files createObjectsForAlleBanken() {
	BankMT940Files	bankMT940Files = new BankMT940Files( getBankKonto() );

	for ( int i = 0; i < this.size(); i++ )
		if ( this.get(i).query2OrMoreBanken() ) {
			bankMT940Files.addAll( this.get(i).createObjectsForAlleBanken() );
		}
		else
			bankMT940Files.addSuper( this.get(i) );

	return bankMT940Files;
}
/**
 * getBankKonto method comment.
 */
public BankKonto getBankKonto() {
	return (BankKonto)this.parent();
}
/**
 * infoString method comment.
 */
public String infoString() {
    return super.infoString();
}
/**
 * isMT940File method comment.
 *
 * Das File ist ein MT940-File, wenn das Feld 20 gefunden wird.
 *
 */
public boolean isMT940File(String aFileRow) {
	boolean result = false;
	if (aFileRow.startsWith(":20:"))
			result = true;
	return result;
}
/**
 * true, wenn eine andere Datei mit gleichem Dateinamen enthalten ist
 */
public boolean isPartOfAFile(BankMT940File aBankMT940File) {
	for (int i = 0; i < this.size(); i++) {
		// The file itself is skipped, so this is true only when another entry has the same file
		// name.
		if (!this.get(i).equals(aBankMT940File) && this.get(i).getFileNameOnly().equals(aBankMT940File.getFileNameOnly()))
			return true;
	}
	return false;
}
    /**
 * BankMT940Files Test
 */
public static void main(String args[]) {
	BankMT940Files bankMT940Files = new BankMT940Files();
	System.out.println("Dummy: " + bankMT940Files.toString());
	}
void newMethod() {}
}
