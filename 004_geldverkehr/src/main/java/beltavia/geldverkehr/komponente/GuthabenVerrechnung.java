package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AbstractGeschue4ftsVorfallMitGuthabenVerrechnungGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractKontextGenerated;
import beltavia.geldverkehr.komponente.generated.GVAnsprechpartnerGenerated;
import beltavia.geldverkehr.komponente.generated.GVEMailGenerated;
import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.geldverkehr.komponente.generated.VerrechnungsKontextGenerated;
import beltavia.geldverkehr.komponente.generated.VorfallOderZahlungGenerated;
import beltavia.geldverkehr.komponente.generated.Wue4hrungGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Credit offset entry: a credit balance on a person account settled against that account's open
 * items. Its parent is a VerrechnungsKontext, and getWährung and getVerrechnungsKontext cast the
 * parent to that type.
 */
public class GuthabenVerrechnung extends beltavia.geldverkehr.komponente.generated.GuthabenVerrechnungGenerated {
public  GuthabenVerrechnung(){
}
/* Constructor for later use */
public  GuthabenVerrechnung(Integer objectIDNumber){ super(objectIDNumber); }
/* Normal constructor */
public GuthabenVerrechnung(Geldverkehr gv) {
	// The no-argument constructor runs first so the generated defaults exist before the parent is
	// set. The object is then registered with the Geldverkehr database so it can be looked up by
	// id.
	this();
	setParent(gv);
  Geldverkehr.getGeldverkehr().getDatabase().addObject(this);  }
/* Constructor used by copy-method for example */
public GuthabenVerrechnung(MsObject richtObject) {
  // Create a new Object of this class and copy the values
  // RICHT by calling super().
  super(richtObject);
  Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
}


 /**
  * Adds nothing to the generated behaviour and only passes the call on.
  */
 public ParameterHashtable createNewObject (String dialogName, ParameterHashtable allParameters){
 	ParameterHashtable newDataTable = super.createNewObject(dialogName,allParameters);
 	return newDataTable;
 }

 /**
  * After the delete, the data for the same dialog is always rebuilt, so the caller gets the
  * refreshed list. An unknown dialog name deletes nothing and still returns that data.
  */
 public ParameterHashtable  deleteObject (String dialogName, ObjectId anID){
 	if  (dialogName.equalsIgnoreCase("BankkontoAnsprechpartnerFrame")){
 		// A contact is only flagged as deleted and committed, never removed from storage. Its
 		// e-mail is flagged with it, so getEmail() must not return null here.
 		GVAnsprechpartner ansprechPartner = (GVAnsprechpartner)Geldverkehr.getInstance().getTheObject(anID);
 		((GVAnsprechpartnerGenerated)ansprechPartner).setIsGelöscht(true);
 		((GVEMailGenerated)((GVAnsprechpartnerGenerated)ansprechPartner).getEmail()).setIsGelöscht(true);
 		((MsObject)ansprechPartner).updateAndCommit();
 	}
 	// A movement is first taken out of its context's Bewegungen collection and then flagged as
 	// deleted. Without the remove it would still be listed until the collection is reloaded.
 	if (dialogName.equalsIgnoreCase("GeldverkehrGuthabenVerrechnungVorgaengeFrame")){
 		Bewegung toBeDeleted = (Bewegung)Geldverkehr.getInstance().getTheObject(anID);
 		((MsAbstractCollection)((AbstractKontextGenerated)toBeDeleted.getAbstractKontext()).getBewegungen()).remove(toBeDeleted);
 		((VorfallOderZahlungGenerated)toBeDeleted).setIsGelöscht(true);
 		((MsObject)toBeDeleted).updateAndCommit();
 	}
 	// Dialog names are compared without regard to case, here and in every dispatch method of this
 	// class.
 	ParameterHashtable newDataTable = getTheDataFor(dialogName);
 	return newDataTable;
 }




public Geldverkehr getGeldverkehr(){
	return Geldverkehr.getInstance();
    }

  public MsString getKurzName(){
	  return new MsString("GuthabenVerrechnung");
  }

/**
* Get the SQL-Parent
*/
 public  MsObject getSqlParent(){
    return super.parent();  }






 /**
  * Unknown dialog names fall through to the generated superclass.
  */
 public ParameterHashtable getTheDataFor(String dialogName){
 	if (dialogName.equalsIgnoreCase("GeldverkehrGuthabenVerrechnungVorgaengeFrame")) return getTheDataForGeldverkehrGuthabenVerrechnungVorgaenge();
 	if (dialogName.equalsIgnoreCase("NeueGuthabenVerrechnungFrame")) return getTheDataForNeueGuthabenVerrechnung();
 	if (dialogName.equalsIgnoreCase("GuthabenverrechnungBearbeitenFrame")) return getTheDataForGuthabenverrechnungBearbeiten();
	return super.getTheDataFor(dialogName);
 }



public ParameterHashtable getTheDataForGeldverkehrGuthabenVerrechnungVorgaenge(){
/* Dialoge__start
<!--
DialogName: GeldverkehrGuthabenVerrechnungVorgaengeFrame
WindowName: Verrechnungen
__Dialoge__end GeneralObjectIds: theGeldverkehr -->
    <NamedObjectIds name="DieGuthabenVerrechnungsvorgaenge" objectIds="guthabenVerrechnungsvorgaenge" variant="GuthabenVerrechnungVorgaenge" ></NamedObjectIds>
  </table>
*/
    ParameterHashtable theData = new ParameterHashtable(new String[]{"NamedObjectIds","DieGuthabenVerrechnungsvorgaenge","NamedObjectId","guthabenVerrechnungsvorgaenge"});
    // Lists only the movements of the person account that are not flagged as deleted. The table
    // variant must match the one handled in tableName(String).
    theData.putNamedObjectIdsAndId("DieGuthabenVerrechnungsvorgaenge","guthabenVerrechnungsvorgaenge",getBewegungenNichtGelöscht().asTableIds("GuthabenVerrechnungVorgaenge"));
    return theData;
}

/**
Vorbesetztes Dialogobjekt wird bei anwählen der entsprechenden Funktion ermittelt.  Das KreditorOderDebitor-
Konto wird über getPersonenKonto ermittelt.
*/

public ParameterHashtable getTheDataForNeueGuthabenVerrechnung(){
/* Dialoge__start
<!--
DialogName: NeueGuthabenVerrechnungFrame
WindowName: Neue Guthabenverrechnung
__Dialoge__end GeneralObjectIds: kreditorOderDebitorkonto -->
    <Workspace minWidth=500 minHeight=400 >

      <Window title="Neue Guthabenverrechnung anlegen" background=background >

        <Group rowAlignment="RowAlignment_LEFT" columnAlignment="ColumnAlignment_EQUAL" spaceX=1 spaceY=3 >

          <HorizontalLine cells=3 ></HorizontalLine>

          <Resizer ></Resizer>

          <Label  columnWeightY=0  columns=2 name="labelStichtag" klass="LabelDefaultBold" orientation="ObjectOrientation_BEFORE" ></Label>

          <TextField  columns=1 columnWeightY=1 rowWeightY=0 alignment="TextAlign_LEFT" name="stichtag" size={10,0} isDisabled=1 ></TextField>

          <Label  columnWeightY=0  columns=2 name="labelDebitorOderKreditor" klass="LabelDefaultBold" orientation="ObjectOrientation_BEFORE" ></Label>

          <TextField  columns=1 columnWeightY=1 rowWeightY=0 alignment="TextAlign_LEFT" name="debitorOderKreditor" size={7,0} ></TextField>

          <Label  columnWeightY=0  columns=1 name="labelVerrechnungsurheber" klass="LabelDefaultBold" orientation="ObjectOrientation_BEFORE" ></Label>

          <TextField  columns=2 columnWeightY=1 rowWeightY=0 alignment="TextAlign_LEFT" name="verrechnungsurheber" size={25,0} isDisabled=1 ></TextField>

          <Label  columnWeightY=0  columns=1 name="labelVerrechnungswaehrung" klass="LabelDefaultBold" orientation="ObjectOrientation_BEFORE" ></Label>

          <TextField  columns=2 columnWeightY=1 rowWeightY=0 alignment="TextAlign_LEFT" name="verrechnungswaehrung" size={25,0} isDisabled=1 ></TextField>

          <HorizontalLine cells=3 ></HorizontalLine>

          <Label  columnWeightY=0  columns=2 name="labelGuthabenbetrag" klass="LabelDefaultBold" orientation="ObjectOrientation_BEFORE" ></Label>

          <TextField  columns=1 columnWeightY=1 rowWeightY=0 alignment="TextAlign_LEFT" name="guthabenbetrag" size={10,0} isDisabled=1 ></TextField>

          <Label  columnWeightY=0  columns=2 name="guthabenwahrung" klass="LabelDefaultBold" orientation="ObjectOrientation_BEFORE" ></Label>

          <ChoiceField columnWeightY=1 columns=1 rowWeightY=0 name="verrechnungswaehrung1" isDisabled=1 ></ChoiceField>

          <Label  columnWeightY=0  columns=2 name="labelVerrechnungsbetrag" klass="LabelDefaultBold" orientation="ObjectOrientation_BEFORE" ></Label>

          <TextField  columns=1 columnWeightY=1 rowWeightY=0 alignment="TextAlign_LEFT" name="verrechnungsbetrag" size={10,0} ></TextField>

          <ChoiceField columnWeightY=1 columns=1 rowWeightY=0 name="verrechnungswaehrung2" isDisabled=1 ></ChoiceField>

          <Button name="buttonZahlungenSuchen" ></Button>

              <ButtonPanel alignment="ButtonPanelAlignment_LEFT" buttonAlignment="ButtonPanelAlignment_LEFT" >

                <ButtonListe>

                  <ListeAendern name="buttonAendern" klass="ButtonAendern" ></ListeAendern>

                </ButtonListe>

                <ButtonSave name="buttonSave" klass="ButtonSave" ></ButtonSave>

                <ButtonVerbuchen name="buttonVerbuchen" klass="ButtonVerbuchen" ></ButtonVerbuchen>

              <ButtonHelp name="ButtonHelp"></ButtonHelp><ButtonDrucken name="buttonDrucken"></ButtonDrucken></ButtonPanel>
        </Group>
      </Window>

      <Window title="ChoiceWindow" isInvisible=1 >

        <Group rowAlignment="RowAlignment_LEFT" columnAlignment="ColumnAlignment_EQUAL" spaceX=1 spaceY=3 >

          <Resizer ></Resizer>

          <ListDialog name="choiceList" klass="ChoiceListViewerPanel" width=600 height=400 columns=1 columnWeightY=1 rowWeightY=1 bottomSpace=0 style="COMPOUND_STYLE" background=background ></ListDialog>
        </Group>

        <ButtonPanel alignment="ButtonPanelAlignment_LEFT" buttonAlignment="ButtonPanelAlignment_LEFT" >

          <ChoiceButtons name="choiceButtons" ></ChoiceButtons>

        <ButtonHelp name="ButtonHelp"></ButtonHelp><ButtonDrucken name="buttonDrucken"></ButtonDrucken></ButtonPanel>
      </Window>

      <Window title="GuthabenverrechnungsVorgaenge" isInvisible=1 >

        <Group rowAlignment="RowAlignment_LEFT" columnAlignment="ColumnAlignment_EQUAL" spaceX=1 spaceY=3 >

          <Resizer ></Resizer>

          <ListDialog name="guthabenverrechnungsVorgaenge" klass="ZahlungenForZahlungAuswaehlenDialogViewerPanel" width=600 height=400 columns=1 columnWeightY=1 rowWeightY=1 bottomSpace=0 style="COMPOUND_STYLE" background=background ></ListDialog>
        </Group>

        <ButtonPanel alignment="ButtonPanelAlignment_LEFT" buttonAlignment="ButtonPanelAlignment_LEFT" >

          <ZahlungenForZahlungAuswaehlen name="zahlungenForZahlungAuswaehlen" ></ZahlungenForZahlungAuswaehlen>

        <ButtonHelp name="ButtonHelp"></ButtonHelp><ButtonDrucken name="buttonDrucken"></ButtonDrucken></ButtonPanel>
      </Window>
    </Workspace>
*/
  ParameterHashtable theData = new ParameterHashtable(new String[]{"String","stichtag","String","debitorOderKreditor","String","verrechnungsurheber",
		                                                                                      "String","verrechnungswaehrung","String","guthabenbetrag",
																																	  "String","verrechnungswaehrung1","String","verrechnungsbetrag","Boolean","queryMarked"});
  // The key date is the Geldverkehr's current day, not this entry's own date. The field is
  // read-only in the dialog.
  theData.putString("stichtag",this.getGeldverkehr().getTagesDatum().toString());
  theData.putString("debitorOderKreditor",getPersonenKonto().getArt());
  theData.putString("verrechnungsurheber",getPersonenKonto().getName());
  theData.putString("verrechnungswaehrung",getPersonenKonto().getStartSaldo().getWährung().getName());

  // The open total of the account's offset items is the most that can be offset. The credit
  // balance is the most that can be spent.
  MsFixedDecimal verrechnungsbetrag=(getPersonenKonto().getVerrechnungsPostenSorted()).getGesamtBetragOffen();
  MsAmount guthabenbetrag= getPersonenKonto().getGuthaben();
	theData.putString("guthabenbetrag",guthabenbetrag.toString());
	theData.putString("verrechnungswaehrung1",((Wue4hrungGenerated)this.getWährung()).getName());
	// The suggested amount is the smaller of the two, in the credit balance's currency. Example:
	// credit 300.00 and open items 120.00 give a suggestion of 120.00.
	theData.putString("verrechnungsbetrag", (new MsAmount(MsFixedDecimal.min(guthabenbetrag.getBetrag(),verrechnungsbetrag),guthabenbetrag.getWährung())).toString());
  // The query is pre-marked only when both the open total and the credit balance are present and
  // not negative. A zero amount still marks it.
  theData.putBoolean("queryMarked",(!(verrechnungsbetrag.isNull()) && !(verrechnungsbetrag.isLowerZero()) && !(guthabenbetrag.getBetrag().isNull()) && !(guthabenbetrag.getBetrag().isLowerZero())));
  return theData;
}

/**
 * Only one page dialog is known. Any other name is logged and gets an empty table, not an
 * exception.
 */
public ParameterHashtable getThePageDataFor(String dialogName){
	 	MsSystem.println("Guthabenverrechnung getThePageDataFor: " + dialogName );
 if (dialogName.equalsIgnoreCase("GeldverkehrGuthabenVerrechnungFrame")) return getThePageDataForGeldverkehrGuthabenVerrechnung();
 MsSystem.println("Dialog not found: "+dialogName);
  return new ParameterHashtable();
}

public ParameterHashtable getThePageDataForGeldverkehrGuthabenVerrechnung(){
 /* Dialoge__start
<!--
DialogName: GeldverkehrGuthabenVerrechnungFrame
WindowName: GuthabenVerrechnung
__Dialoge__end GeneralObjectIds: theGuthabenVerrechnng -->
    <Workspace minWidth=500 minHeight=400 >

      <Window title="GuthabenVerrechnung" width=600 height=400 background=background >

      </Window>
    </Workspace>
 */
 ParameterHashtable theData = new ParameterHashtable(new String[]{"Boolean","debitor","Boolean","kreditor","NamedObjectIds","KundenOderlieferanten",
                                                                     "NamedObjectId","urheber","NamedObjectIds","waehrungen","NamedObjectId","verrechnungswaehrung",
                                                                     "Boolean","verrechnungsstatus","Boolean","verrechnungsstatus1","String","bemerkungen","Boolean","isDeletable"});
   // The two status flags are fixed: the first is always true and the second always false,
   // whatever the entry's state.
   theData.putBoolean("debitor",getPersonenKonto().isDebitor());
   theData.putBoolean("kreditor",getPersonenKonto().isKreditor());
   theData.putNamedObjectIds("KundenOderlieferanten",getPersonenKonto().getKrediOrDebiKonten().asNamedObjectIds());
   theData.putNamedObjectId("urheber", getPersonenKonto().asNamedObjectId());
   theData.putNamedObjectIds("waehrungen",((GeldverkehrGenerated)this.getGeldverkehr()).getWährungen().asNamedObjectIds());
   theData.putNamedObjectId("verrechnungswaehrung",getWährung().asNamedObjectId());
   theData.putBoolean("verrechnungsstatus",true);
   theData.putBoolean("verrechnungsstatus1",false);
   // isDeletable() in this class always returns true.
   theData.putBoolean("isDeletable",isDeletable());
    return theData;
 }

public void initGeschäftsVorfall(){ }


public boolean isDeletable(){
        return true;
        }




 public String infoString(){
	return super.infoString();
 }

 public void initPersonenKonto(){
 }

public boolean isGuthabenverrechnung(){
	return true;
}

public static void main(String[] args) {
	GuthabenVerrechnung dummy = new GuthabenVerrechnung();
	System.out.println("Dummy: " + dummy.toString());
}

public void storeTheDataFor(String dialogName, ParameterHashtable theData){
 	if (dialogName.equalsIgnoreCase("GuthabenverrechnungBearbeitenFrame")) storeTheDataForGuthabenverrechnungBearbeiten(theData);else super.storeTheDataFor(dialogName,theData);
 }





/**
 * The row label is the account type and name, followed by four empty cells, so it fills six
 * columns.
 */
public String tableName(){
  return  (this.getPersonenKonto()).getArt() +"|"+   this.getPersonenKonto().getName()+"||||";
}


/**
 * Both Kreditoren and Debitoren variants use the same column layout.
 * "GuthabenVerrechnungVorgaenge" returns fixed header placeholders for the six-column overview.
 */
public String tableName(String variant){
	if (variant.equalsIgnoreCase("KreditorenVorgänge") || variant.equalsIgnoreCase("DebitorenVorgänge" )){
		return tableNameKreditorenVorgänge();}
	else
		  // die Variante für das Gesamt-Liste aller Vorgaenge
		  if (variant.equalsIgnoreCase("GuthabenVerrechnungVorgaenge")) return "1|2|3|4|5|6";
 	else return super.tableName(variant);
 	}


public Bewegungen getBewegungenNichtGelöscht(){
     	return getPersonenKonto().getBewegungenNichtGelöscht();
 }

/**
 * A missing date is replaced by the fixed default 1.1.2007, so callers such as appendAsXmlTo and
 * the edit dialog never get null.
 */
public MsDate getDatum() {
    MsDate theDate = super.getDatum();
    if (theDate == null)
      theDate = new MsDate("1.1.2007");
      return theDate;
}

 public ParameterHashtable getNewDataFor(String dialogName, ParameterHashtable theData){
  	ParameterHashtable newData = super.getNewDataFor(dialogName, theData);
  	return newData;
}

 /**
  * The parent is loaded from the database before the cast, so a parent that is only referenced and
  * not yet loaded is filled in first.
  */
 public VerrechnungsKontext getVerrechnungsKontext(){
(MsSystem.getDatabase()).queryLoadObject(this.parent());
     return (VerrechnungsKontext) this.parent();
 }
public Wue4hrung getWährung(){
	return ((VerrechnungsKontextGenerated)this.getVerrechnungsKontext()).getWährung();
}

/**
 * The parent is set and the entry is added to the parent's GuthabenVerrechnungen, so both
 * directions of the link exist before the values are read.
 */
public void importData(ImportedData data, XmlElement importedData, OffenerPosten parent) {
	setParent(parent);
    ((AbstractGeschue4ftsVorfallMitGuthabenVerrechnungGenerated)parent).getGuthabenVerrechnungen().add(this);

  // Jetzt die eigentlichen Daten
  MsAmount betrag = importedData.queryGetAmount("zahlBetrag");
  // The imported dunning amount is added to the payment amount, so the stored Betrag is their sum.
  // Example: payment 100 plus dunning 5 stores 105.
  betrag.add(importedData.queryGetAmount("mahnBetrag"));
  setBetrag(betrag);
  setSkontoBetrag(importedData.queryGetAmount("skontoBetrag"));
  setDatum(importedData.queryGetDate("datum"));
}

 /**
  * Only createBuchungVerrechnungVonDebitor writes its own "buchung" element and then returns at
  * once. Every other command is left to the superclass.
  */
 public void appendAsXmlTo(XmlElement databaseUpdate, String commandName) {
     if (commandName.equalsIgnoreCase("createBuchungVerrechnungVonDebitor"))
     {
       XmlElement anElement = new XmlElement("buchung");
       anElement.addXmlElement("geldverkehrID", getObjectId().toString());
       // Concatenating with "" turns the external id into text even when it is null, which gives
       // "null".
       anElement.addXmlElement("debitor", this.getPersonenKonto().getExterneID()+"");
       anElement.addXmlElement("belegnummer", getRechnungsNummer());
       anElement.addXmlElement("datum", getDatum().toString());
       anElement.addXmlElement("betrag", getBetrag().toStringWithCurrency());
       // Bank and posting text are always sent empty for this kind of posting.
       anElement.addXmlElement("bank", "");
       anElement.addXmlElement("buchungstext", "");
       databaseUpdate.addXmlElement(anElement);
       return;
     }
     super.appendAsXmlTo(databaseUpdate, commandName);
   }


public String getArtString() {
	return "V Guthaben";
}

public String getBetrifftAsString() {
	// The reference text is taken from the linked business event, which therefore must be set.
	return  ((VorfallOderZahlung)getGeschäftsVorfall()).getBetrifftAsString();
	}



public String getRgBetragAsString() {
	return this.getBetrag().toString();
}


public String getSkontoAsString() { return (new MsAmount(getSkonto())).toString();   }

/**
 * The edit dialog shows and stores only the date. The date goes through getDatum, so it is never
 * empty.
 */
public ParameterHashtable getTheDataForGuthabenverrechnungBearbeiten() {
	/* Dialoge__start
  <!--
   DialogName: GuthabenverrechnungBearbeitenFrame
   WindowName: GuthabenVerrechnungBearbeiten
    __Dialoge__end GeneralObjectIds: GuthabenVerrechnung -->
         <ButtonSave name="buttonSave" klass="ButtonSave" ></ButtonSave>

       <ButtonHelp name="ButtonHelp"></ButtonHelp><ButtonDrucken name="buttonDrucken"></ButtonDrucken></ButtonPanel>
     </Window>
   </Workspace>
  */
	ParameterHashtable theData = new ParameterHashtable("Datum", "datum");
	theData.putDatum("datum",getDatum());
	return theData;
}

public void storeTheDataForGuthabenverrechnungBearbeiten(ParameterHashtable theData){
	/* Dialoge__start
 <!--
  DialogName: GuthabenverrechnungBearbeitenFrame
  WindowName: GuthabenVerrechnungBearbeiten
   __Dialoge__end GeneralObjectIds: GuthabenVerrechnung -->
        <ButtonSave name="buttonSave" klass="ButtonSave" ></ButtonSave>

      <ButtonHelp name="ButtonHelp"></ButtonHelp><ButtonDrucken name="buttonDrucken"></ButtonDrucken></ButtonPanel>
    </Window>
  </Workspace>
 */
	setDatum(theData.getDatum("datum"));
}

}
