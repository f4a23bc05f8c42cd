/*
 * Holds one MT940 account statement as keyed row objects, reads its header values from fixed
 * character positions of tags 25, 28/28C, 30 and 60F/60M, and turns its transaction rows into
 * GeldBewegung objects. The import runs in a set order:
 * getTheDataForGeldverkehrUebernahmeGeldbewegungen builds and caches the movements through
 * getMt940FilesAsGeldbewegungen. Then storeTheDataForGeldverkehrUebernahmeGeldbewegungen moves the
 * file to an imported folder, persists those cached movements and tries to assign them to
 * unassigned Bestände. A statement that covers several banks can be split into one file object per
 * bank with createObjectsForAlleBanken.
 */
package beltavia.geldverkehr.komponente;

import java.io.File;

import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsCurrency;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsStrings;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

//<code-start:BankMT940File>
//<code-end:BankMT940File>

/**
 * ein MT940 Auszug komplett
 */
public class BankMT940File extends beltavia.geldverkehr.komponente.generated.BankMT940FileGenerated {

	protected MsStrings strings;
	/**
	 * Derived by setStatus() from the account match; the one-argument setter can only change it to
	 * statuses other than the three read states.
	 */
	protected BankMT940Status status;
	protected String path = null;
	protected String fileNameOnly;
	/**
	 * Cache filled by getMt940FilesAsGeldbewegungen; the store step reads this cache, so it stays
	 * null until the movements have been built for the frame.
	 */
	protected Bewegungen geldBewegungen = null;
;
/**
 * BankMT940File default constructor comment.
 */
public BankMT940File() {
	super();
}
/**
 * BankMT940File constructor comment.
 * @param parentObject beltavia.geldverkehr.komponente.BankMT940Files
 */
public BankMT940File(BankMT940Files parentObject) {
	super(parentObject);
	// Registers the new object in the shared Geldverkehr database; the no-argument constructor
	// does not do this.
	Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
}
//<code-start:createBankMT940File>
public BankMT940File createBankMT940File(BankMT940File originalFile, BankMT940RowObjects rowObjects) {

	// Builds a sibling statement from a subset of rows; the rows must be set before setAuszug,
	// because getAuszugNummer reads tag 28 from them.
	BankMT940File newFile = new BankMT940File();
    Geldverkehr.getGeldverkehr().getDatabase().addObject(newFile);
	newFile.parent(originalFile.parent());
	newFile.setStatus(BankMT940Status.getNichtEingelesen());
	newFile.setfileName(originalFile.getfileName());
	newFile.setPath(originalFile.getPath());
	newFile.setBankMT940RowObjects(rowObjects);
	newFile.setTheString(originalFile.getTheString());
	newFile.setFileNameOnly(originalFile.getFileNameOnly());
	newFile.setAuszug(newFile.getAuszugNummer());
	// Called for its side effect: getBankName resolves the Bank from the BLZ and caches it, and
	// setStatus() needs that Bank for its account search.
	newFile.getBankName();
	// The final status is derived here from whether a matching BankKonto exists.
	newFile.setStatus();


	return newFile;
}
//<code-end:createBankMT940File>
//<code-start:createObjectsForAlleBanken>
public BankMT940Files createObjectsForAlleBanken() {

	BankMT940Files newFiles = new BankMT940Files();
	newFiles.setParent(this.parent());
	// createRowObjectsForAlleBanken groups the rows per bank; each group becomes its own file with
	// the same parent, file name and path.
	MsCollection rowObjects = this.getBankMT940RowObjects().createRowObjectsForAlleBanken();

	for (int i=0; i < rowObjects.size(); i++) {
		newFiles.addSuper(this.createBankMT940File(this, (BankMT940RowObjects)rowObjects.get(i)));

	}

	return newFiles;
}
//<code-end:createObjectsForAlleBanken>
/**
 * if a geldbewegung is a bestand payment and its bestand is among the possible
 * unassigned bestaende, it is stored with that bestand
 */
private void geldbewegungenAutomatischZuordnen(Bewegungen bewegungen) {

	GeldBewegung geldBewegung = null;
	Bestand bestand = null;

	// The try/catch is the whole loop body, so a failure on one movement is logged and the loop
	// goes on with the next movement.
	for(int i=0; i<bewegungen.size();i++) try {

		geldBewegung = (GeldBewegung)bewegungen.get(i);
		bestand = geldBewegung.getBestand();
		geldBewegung.getBewegungsTyp();

		if (geldBewegung.isBestandZahlung() && bestand != null) {

			// Candidates are the unassigned Bestände that fit the movement's amount; the movement
			// is stored only if its own Bestand is among them.
			Bestue4nde possibleBestände = this.getGeldverkehr().getBeständeNichtZugeordnet().getMöglicheBestände(geldBewegung.getBetrag());

			// The movement is stored with the Bestand it already refers to.
			if (possibleBestände.hasBestand(bestand))  {
				getBankKonto().storeBestand(geldBewegung, bestand);
			}
		}
	} catch (Exception e) {

		MsSystem.printStackTrace(e, "geldbewegungenAutomatischZuordnen");

	}

}
//<code-start:get28>
/**
 * Return value of 28
 */
public MsString get28() {

	// Tag 28 is read with getAll and tag 28C with get; a missing value is only logged and null is
	// returned, which getAuszugNummer replaces with a placeholder.
	MsString value = this.getBankMT940RowObjects().getAll("28");

	if (value == null) {

		value = this.getBankMT940RowObjects().get("28C");

	}

	if (value == null) {
		MsSystem.println("BankMT940RowObjects::get28::not found");
	}

	return value;
}
//<code-end>
//<code-start:get60>
/** get60
 *	60F,60M
 */
public MsString get60 () {

	// The opening balance line comes from 60F, else from 60M; if neither exists the value is
	// logged as an error and null is returned.
	MsString value = this.getBankMT940RowObjects().get("60F");

	if (value == null) {

		value = this.getBankMT940RowObjects().get("60M");

	}

	if (value == null) {
		MsSystem.printError("BankMT940RowObjects::get60::not found");
	}

	return value;

}
//<code-end>
//<code-start:getAmount>
public MsAmount getAmount() {

	MsAmount newAmount = new MsAmount();
	// The currency comes from characters 7 to 9 of the tag 60 value, and the amount from character
	// 10 onward.
	newAmount.setWährung(this.getCurrency());
	newAmount.add(new MsAmount(this.getBetrag()));

	return newAmount;

}
//<code-end>
//<code-start:getAuszugNummer>
public MsString getAuszugNummer() {

	try {

		MsString mtValue = this.get28();

		if (mtValue == null) {

			mtValue = new MsString("notFound 28,28C");

		}

		// Only the statement number before '/' is kept, and the year of the Geldverkehr day date
		// is appended, so a tag value "12/1" becomes "12/" followed by that year.
		String nummer = MsSystem.stringUpTo(mtValue.get(), '/');

		return new MsString(nummer + "/" + Geldverkehr.getGeldverkehr().getTagesDatum().getYear());

	} catch (Exception e){

		MsSystem.printError("keine Auszugsnummer in " + this.getfileName());

		return new MsString("error Auszugsnummer" + this.getfileName());
	}
}
//<code-end>
//<code-start:getBank>
public Bank getBank() {

	if (super.getBank() == null) {

		// Lazily resolves the bank from the BLZ through the Banken of the owning BankKonto's
		// Geldverkehr and caches it with setBank.
		this.setBank(this.getBankKonto().getGeldverkehr().getBanken().getBank(getBLZ()));

	}

	return super.getBank();

}
//<code-end>
//<code-start:getBankKonto>
/**getBankKonto
 * 	@return BankKonto
 */
public BankKonto getBankKonto() {

	// A file lives in a BankMT940Files collection whose own parent is the BankKonto, hence the two
	// parent steps.
	return (BankKonto)this.parent().parent();

}
//<code-end>
//<code-start:getBankMT940Files>
public BankMT940Files getBankMT940Files() {

	return (BankMT940Files)this.parent();

}
//<code-end>
//<code-start:getBankName>
public String getBankName() {

	try {

		// If getBank still yields no bank, the else branch repeats the lookup; a bank that is
		// still missing throws, and the catch returns the error text instead of a name.
		if (this.getBank() != null) {

			return this.getBank().getName().get();

		} else {
			Bank bank = this.getBankKonto().getGeldverkehr().getBanken().getBank(getBLZ());
			this.setBank(bank);
			return bank.getName().get();

		}

	} catch (Exception e) {

		MsSystem.printError("keine Bank " + this.getfileName());
		return "error Bank not found";
	}
}
//<code-end>
//<code-start:getBetrag>
public String getBetrag (){

	String cursor = "";

	MsString mtValue = this.get60();

	// MT940 balance layout: character 0 is the C/D mark, 1 to 6 the date, 7 to 9 the currency, and
	// from 10 onward the amount, which is returned as text.
	return mtValue.substring(10, mtValue.length());

}
//<code-end>
//<code-start:getBewegungen>
public BankMT940RowObjects getBewegungen (){

	BankMT940RowObjects bewegungen = new BankMT940RowObjects(this);
	BankMT940RowObject bankMT940RowObject = null;
	String auszugsNummer = "";

	for (int i = 0; i < this.getBankMT940RowObjects().size(); i++) {

		// Tracks the most recent 28/28C statement number, so every following movement row is
		// stamped with it, qualified with the current year as in getAuszugNummer.
		if (this.getBankMT940RowObjects().get(i).getKey().get().startsWith("28")) {

			String nummerString = MsSystem.stringUpTo(this.getBankMT940RowObjects().get(i).getValue().get(), '/');

			auszugsNummer = nummerString + "/" + Geldverkehr.getGeldverkehr().getTagesDatum().getYear();

		}

		if (this.getBankMT940RowObjects().get(i).isBewegung()) {

			// A movement row is paired with the row after it; the pre-increment makes the loop
			// skip that second row, so it is not examined on its own.
			bankMT940RowObject = new BankMT940RowObject(
				this,
				this.getBankMT940RowObjects().get(i).getString(),
				this.getBankMT940RowObjects().get(++i).getString());
			bankMT940RowObject.setAuszugNummer(auszugsNummer);
			bewegungen.add(bankMT940RowObject);
		}

	}

	return bewegungen;

}
//<code-end>
//<code-start:getBLZ>
public String getBLZ (){

	// The BLZ is the first eight characters of tag 30, or else of tag 25; an account line
	// "12345678/0000123" yields "12345678".
	MsString mtValue = this.getBankMT940RowObjects().get("30");

	if (mtValue != null)

		return mtValue.get().substring(0, 8);

	else

		mtValue = this.getBankMT940RowObjects().get("25");

		if (mtValue == null) {

			return "notFound 25";

		}

		return mtValue.substring(0, 8);

}
//<code-end>
//<code-start:getCurrency>
public MsCurrency getCurrency (){

	String cursor = "";

	MsString mtValue = this.get60();

	// Characters 7 to 9 of the balance line hold the three-letter currency code.
	return MsCurrency.getCurrency(mtValue.substring(7, 10));

}
//<code-end>
//<code-start:getDate>
public MsDate getDate (){

	try {

		MsString mtValue = this.get60();

		if (mtValue == null) {

			// A missing tag 60 is replaced by a two-character value, so the later substrings throw
			// and the catch returns a default MsDate.
			mtValue = new MsString("00");

		}

		// Positions 1-2 give a two-digit year, prefixed with the century of the current day date
		// (year / 100); positions 3-4 give the month and 5-6 the day. A century of 20 and year
		// digits 25 give "25" → "2025", and the result is a dd.MM.yyyy string.
		String day = mtValue.substring(1, 3);
		int centuryNumber = this.getGeldverkehr().getTagesDatum().getYear() / 100;
		MsString centuryMtValue = new MsString(centuryNumber + day);
		String year = centuryMtValue.get();
		String month = mtValue.substring(3, 5);
		day = mtValue.substring(5, 7);

		return new MsDate(day + "." + month + "." + year);

	} catch (Exception e) {

		MsSystem.printError("kein Date in " + this.getfileName());
		return new MsDate();

	}

}
//<code-end>
//<code-start:getFileNameOnly>
public String getFileNameOnly() {

	return fileNameOnly;

}
//<code-end>
//<code-start:getGeldBewegungen>
public Bewegungen getGeldBewegungen() {

	return geldBewegungen;

}
//<code-end>
//<code-start:getGeldverkehr>
public Geldverkehr getGeldverkehr() {

	return Geldverkehr.getInstance();

}
//<code-end>
//<code-start:getKontoNummer>
public String getKontoNummer() {

	try {

		String nummerString = "";
		MsString mtValue = this.getBankMT940RowObjects().get("25");

		// When a '/' appears after the first character and the value is longer than nine
		// characters, the number starts after the 8-digit BLZ and the slash, so "12345678/0000123"
		// gives "0000123"; otherwise the whole tag value is used.
		if (mtValue.get().indexOf("/") > 0 && mtValue.length() > 9) {

			nummerString = mtValue.substring(9, mtValue.length());

		} else {

			nummerString = mtValue.get();

		}

		return nummerString;

	} catch (Exception e){

		MsSystem.printError("keine Kontonummer in " + this.getfileName());

		return "keine Kontonummer";
	}

}
//<code-end>
//<code-start:getMt940FilesAsGeldbewegungen>
public Bewegungen getMt940FilesAsGeldbewegungen() {

	// Each call builds a fresh list and replaces the cached geldBewegungen, which the store step
	// later persists.
	Bewegungen geldBewegungen = new Bewegungen(this);
	this.setGeldBewegungen(geldBewegungen);

	BankMT940RowObjects bewegungen = this.getBewegungen();

	for (int i = 0; i < bewegungen.size() ; i++) {

		// Each movement is attached to the owning BankKonto and built from one paired row object.
		geldBewegungen.add(new GeldBewegung(this.getBankKonto(), bewegungen.get(i)));

	}


	return geldBewegungen;

}
//<code-end>
//<code-start:getNewDataFor>
/**getNewDataFor
 * 	@param frameName String
 */
public ParameterHashtable getNewDataFor(String frameName, ParameterHashtable params) {

	MsSystem.println("BankMT940File - getNewDataFor: " + frameName);

	if (frameName.equalsIgnoreCase("GeldverkehrUebernahmeGeldbewegungenFrame")) {
		return this.getNewDataForGeldverkehrNeueBewegung(params);
	}

	return new ParameterHashtable();

}
//<code-end>
//<code-start:getNewDataForGeldverkehrNeueBewegung>
private ParameterHashtable getNewDataForGeldverkehrNeueBewegung(ParameterHashtable params) {

	MsAmount betrag = params.getAmount("amount");
	params.getNamedObjectId("bestandtyp").getObjectId().getIdAsInt();

	ParameterHashtable newDataFields = new ParameterHashtable(
			new String[] {
					"NamedObjectIds",
					"moeglichebestaende",
					"NamedObjectId",
					"bestand"});

	// Offers the unassigned Bestände that match the entered amount, limited to Bestand payments,
	// as selectable ids under "moeglichebestaende" with the selection key "bestand".
	newDataFields.putNamedObjectIdsAndId("moeglichebestaende", "bestand",
			getGeldverkehr().getBeständeNichtZugeordnet().getMöglicheBestände(betrag).getBestandZahlungen().asNamedObjectIds());

	return newDataFields;

}
//<code-end>
//<code-start:getPath>
public String getPath() {

	return path;
}
//<code-end>
//<code-start:getSqlParent>
public MsObject getSqlParent() {

	return this.parent();

}
//<code-end>
//<code-start:getStatus>
public BankMT940Status getStatus() {

	return status;

}
//<code-end>
//<code-start:getStrings>
public MsStrings getStrings() {

	return strings;
}
//<code-end>
//<code-start:getTheDataFor>
/**getTheDataFor
 */
public ParameterHashtable getTheDataFor(String frameName) {

	frameName.equalsIgnoreCase("BankkontoBewegungFrame");

	// Only the takeover frame is handled here; every other frame falls through to the generated
	// superclass.
	if (frameName.equalsIgnoreCase("GeldverkehrUebernahmeGeldbewegungenFrame")) {

		return this.getTheDataForGeldverkehrUebernahmeGeldbewegungen();
	}

	return super.getTheDataFor(frameName);

}
//<code-end>
//<code-start:getTheDataForGeldverkehrUebernahmeGeldbewegungen>
public ParameterHashtable getTheDataForGeldverkehrUebernahmeGeldbewegungen (){

	ParameterHashtable data = new ParameterHashtable(
			new String [] {
					"NamedObjectIds",
					"AnzeigeNeueKontobewegungen",
					"NamedObjectId",
					"neueKontobewegungen"});

	// Building this table also caches the movements through getMt940FilesAsGeldbewegungen, and the
	// later store call depends on that cache.
	data.putNamedObjectIdsAndId("AnzeigeNeueKontobewegungen", "neueKontobewegungen",
			this.getMt940FilesAsGeldbewegungen().asTableIds("ÜbernahmeGeldbewegungen"));

	return data;

}
//<code-end>
//<code-start:getW.auml>hrung>
public Wue4hrung getWährung (){

	String cursor = "";

	MsString mtValue = this.get60();

	String wae = mtValue.substring(7, 10);


	// Wraps the three-letter code from characters 7 to 9 in an MsAmount for
	// Geldverkehr.getWährung.
	return Geldverkehr.getWährung(new MsAmount(wae));

}
//<code-end>
//<code-start:infoString>
public String infoString() {

	return super.infoString();

}
//<code-end>
//<code-start:isDebitor>
public boolean isDebitor(){

	String cursor = "";

	MsString mtValue = this.get60();

	// The first character of the balance line is the debit/credit mark: "D" here and "C" in
	// isKreditor, both compared ignoring case.
	if (mtValue.substring(0, 1).equalsIgnoreCase("D"))

		return true;

	else

		return false;

}
//<code-end>
//<code-start:isForThisBankkonto>
public boolean isForThisBankkonto() {

	// Compares the account number parsed from tag 25 with the parent BankKonto's number, ignoring
	// case.
	return this.getKontoNummer().equalsIgnoreCase(this.getBankKonto().getKontoNummer().get());

}
//<code-end>
//<code-start:isKreditor>
public boolean isKreditor(){

	String cursor = "";

	MsString mtValue = this.get60();

	if (mtValue.substring(0, 1).equalsIgnoreCase("C"))

		return true;

	else

		return false;

}
//<code-end>
//<code-start:isPartOfAFile>
public boolean isPartOfAFile() {

	// Delegates to the parent collection, which decides whether this file is one of several split
	// from the same source file.
	return this.getBankMT940Files().isPartOfAFile(this);
}
//<code-end>
//<code-start:isSwift>
/**
 * true if the file contains a field 86
 */
public boolean isSwift() {

	// A file counts as Swift as soon as any tag 86 row exists.
	if (this.getBankMT940RowObjects().get("86") != null)

		return true;

	return false;
}
//<code-end>
/**
 * predefined method for debugging
 */
public static void main(String[] args) {
	MsObject object = new BankMT940File();
	System.out.println("Dummy: "+object.toString());
}
//<code-start:movedFileToImported>
/**
 * kopiert die Daten nach imported und l.ouml.scht sie im angestammten Directory
 */
public void movedFileToImported() {

	String sourceFile = "";
	String targetFile = "";

	try {

		// Paths are built with backslash separators; mkdir returns false and changes nothing if
		// the imported folder already exists.
		File directory = new File(this.getPath() + "\\imported");

		directory.mkdir();

		sourceFile = this.getfileName().get();
		targetFile = this.getPath() + "\\imported\\" + this.getFileNameOnly();
		// Copies first and deletes afterwards, so a copy that throws leaves the source in place;
		// the source is removed both by File.delete and by BankFileTool.eraseFile.
		BankFileTool.copyFile(sourceFile, targetFile);

		BankFileTool bankFile = new BankFileTool(this.getfileName().get());
		MsSystem.println("Deleting File" + this.getfileName().get());
		File delFile = new File(sourceFile);
		delFile.delete();
		bankFile.eraseFile();

	} catch (Exception e) {

		// Errors are logged and not rethrown; the store step detects a failed move by checking
		// whether the source file still exists.
		MsSystem.printStackTrace(e);
		MsSystem.printError("Error BankMT940File::storeTheDataForGeldverkehrUebernahmeGeldbewegungen");
		MsSystem.printError("beim umkopieren "+ sourceFile + "->" + targetFile);

	}
}
//<code-end>
//<code-start:moveFileToImported>
public void moveFileToImported() {

	String sourceFile = "";
	String targetFile = "";

	try {

		// Same copy-then-delete sequence as movedFileToImported; this variant is the one the store
		// step calls.
		File directory = new File(this.getPath() + "\\imported");

		directory.mkdir();

		sourceFile = this.getfileName().get();
		targetFile = this.getPath() + "\\imported\\" + this.getFileNameOnly();
		BankFileTool.copyFile(sourceFile, targetFile);

		BankFileTool bankFile = new BankFileTool(this.getfileName().get());
		MsSystem.println("Deleting File" + this.getfileName().get());
		File delFile = new File(sourceFile);
		delFile.delete();
		bankFile.eraseFile();

	} catch (Exception e) {

		MsSystem.printStackTrace(e);
		MsSystem.printError("Error BankMT940File::storeTheDataForGeldverkehrUebernahmeGeldbewegungen");
		MsSystem.printError("beim umkopieren "+ sourceFile + "->" + targetFile);

	}
}
//<code-end>
//<code-start:query2OrMoreBanken>
public boolean query2OrMoreBanken() {

	return this.getBankMT940RowObjects().query2OrMoreBanken();

}
//<code-end>
//<code-start:setFileNameOnly>
public void setFileNameOnly(String aString) {

	fileNameOnly = aString;

}
//<code-end>
//<code-start:setGeldBewegungen>
public void setGeldBewegungen(Bewegungen bewegungen) {

	geldBewegungen = bewegungen;

}
//<code-end>
//<code-start:setPath>
public void setPath(String aString) {

	path = aString;

}
//<code-end>
//<code-start:setStatus>
public void setStatus() {

	// Looks up the bank and account number pair among all bank accounts of the Geldverkehr.
	BankKonto konto = Geldverkehr.getGeldverkehr().getBankKonten().search(this.getBank(), this.getKontoNummer());

	// When this file already belongs to a non-default BankKonto, that account itself must match;
	// otherwise the file counts as having no account, even if another account matched.
	if (! this.getBankKonto().isDefaultObject() && ! this.getBankKonto().isKontoFor(this.getBank(), this.getKontoNummer())) {

		konto = null;

	}

	if (konto == null) {

		this.status = BankMT940Status.getKeinKonto();

	} else

		this.status = BankMT940Status.getKontoVorhanden();
}
//<code-end>
//<code-start:setStatus.1>
public void setStatus(BankMT940Status status) {

	// The three read states are ignored and leave the current status unchanged; any other status
	// replaces it.
	if (status.equals(BankMT940Status.getEingelesen()) ||
		status.equals(BankMT940Status.getEvtlEingelesen()) ||
		status.equals(BankMT940Status.getNichtEingelesen())) {

		return;

	}

	this.status = status;


}
//<code-end>
//<code-start:setStrings>
public void setStrings(MsStrings theStrings) {

	strings = theStrings;

}
//<code-end>
//<code-start:storeTheDataFor>
/**storeTheDataFor
 * 	@param frameName String
 */
public void storeTheDataFor(String frameName, ParameterHashtable aHashtable) {

	if (frameName.equalsIgnoreCase("GeldverkehrUebernahmeGeldbewegungenFrame")) {

		this.storeTheDataForGeldverkehrUebernahmeGeldbewegungen(aHashtable);
		return;

	}

	super.storeTheDataFor(frameName, aHashtable);

}
//<code-end>
//<code-start:storeTheDataForGeldverkehrUebernahmeGeldbewegungen>
/**
 * kopiert nach imported und l.ouml.scht die Daten im Directory,
 * falls die Datei nicht Teil einer anderen ist, und speichert die Geldbewegungen
 */
public void storeTheDataForGeldverkehrUebernahmeGeldbewegungen(ParameterHashtable params) {

	// A split part leaves the shared source file in place; for a whole file, a source that still
	// exists after the move ends the import before any movement is stored.
	if (! this.isPartOfAFile()) {
		this.moveFileToImported();
		if (new File(this.getfileName().get()).exists()) {
			return;
		}
	}

	// Each cached movement is made persistent and written to the database before it is linked to
	// its Kontext.
	for (int i = 0; i < this.getGeldBewegungen().size(); i++) {

		this.getGeldBewegungen().get(i).makePersisten();
		this.getGeldBewegungen().get(i).updateDatabase();

	}

	//Alle geldbewegungen dem einen konto hinzuf.uuml.gen
	if (this.getGeldBewegungen().size() > 0) {
		// All movements go into the Bewegungen of the first movement's Kontext;
		// getMt940FilesAsGeldbewegungen built every one of them for the same BankKonto.
		this.getGeldBewegungen().get(0).getAbstractKontext().getBewegungen().addAll(this.getGeldBewegungen());
	}

	// Assignment runs on the same cached list, after the movements have been persisted.
	this.geldbewegungenAutomatischZuordnen(this.getGeldBewegungen());

	this.setStatus(BankMT940Status.getEingelesen());

}
//<code-end>
//<code-start:tableName>
public String tableName() {

	// Pipe-separated display row of status, file name, statement number, date as dd.MM.yyyy, bank
	// name and account number; when data is missing, the getters' fallback texts appear here.
	return ( this.getStatus().getName())

		 + "|"	+ this.getFileNameOnly()
		 + "|"	+ this.getAuszugNummer()
		 + "|"	+ this.getDate().toStringWithDateFormat("dd.MM.yyyy")
		 + "|"	+ this.getBankName()
		 + "|"	+ this.getKontoNummer()
	;

}
//<code-end>
}
