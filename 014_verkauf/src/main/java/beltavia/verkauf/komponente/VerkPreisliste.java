package beltavia.verkauf.komponente;

import beltavia.verkauf.komponente.generated.VerkPreislisteGenerated;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Wue4hrung;

/**
 * Value Objekt: VerkPreisliste<br>
 * Parent: Artikel und VerkMusterAuftragsPosition<br>
 */

public class VerkPreisliste extends VerkPreislisteGenerated {
    	
	/**
	 * Holds the unit that new price quantities on the edit frames are created with. It is set when
	 * the page data is read or stored, so it is null until one of those has run.
	 */
	protected MsPreisEinheit einheitTemp;
	
public VerkPreisliste() {
	super();
	_isGültig = new MsBoolean(true);
	_gültigkeit = new MsDateRange();
}
public VerkPreisliste(Integer p1) {
	super(p1);
}
/**
 * This constructor registers the list with the database and always starts it with one price
 * quantity. That way get(0) in getThePageDataForArtikelstammPreislisten has an entry to read.
 */
public VerkPreisliste(MsObject parent) {
	this();
	this.setParent(parent);
	MsSystem.getDatabase().addObject(this);
	_preiseMengenDerPreisliste = new AllePreismengenDerPreisliste(this);
	createNewPreisMenge();
}
/**
 * Unlike the parent constructor, no price quantity collection is created here. The flag is not
 * read; any call with two arguments takes this path.
 */
public VerkPreisliste(MsObject parent, boolean isTemporary) {
	this();
	this.setParent(parent);
	MsSystem.getDatabase().addObject(this);
}
/**
 * Create a new Object for the given TableName.
 * For the price list frames a new PreismengeDerPreisliste is added first.<br>
 * @param tableName der aufrufende / neue Tabellenname
 * @return: ParameterHashtable mit dem neuen Object und den Daten, die es sich minimal wünscht
 */
public ParameterHashtable createNewObject(String tableName,ParameterHashtable data) {
    // The row is added before super.createNewObject runs, so the new row is already in the
    // collection when the answer is built. Its unit comes from einheitTemp, which may still be
    // null if no page data was read first.
    if (tableName.equalsIgnoreCase("ArtikelstammPreislisteBearbeitenFrame")) {
        getPreiseMengenDerPreisliste().add(new PreismengeDerPreisliste(this,getEinheitTemp()));
    }			

    if (tableName.equalsIgnoreCase("MusterauftragPreislisteMengenUndPreiseFrame")) {
        getPreiseMengenDerPreisliste().add(new PreismengeDerPreisliste(this,getEinheitTemp()));
    }
    return super.createNewObject(tableName,data);
}	

	
public PreismengeDerPreisliste createNewPreisMenge() {
	getPreiseMengenDerPreisliste().add(new PreismengeDerPreisliste(this));
	// Returns the entry just added, on the rule that add appends at the end.
	return getPreiseMengenDerPreisliste().last();
}
public MsPreisEinheit getEinheitTemp() {
	return einheitTemp;
}
public String getIsGültigAsString() {
    if (getIsGültig().get()) {
        return "gültig";
    } else {
        return "ungültig";
    }
}
public VerkKunde getKundeAsParent() {
	return Verkauf.getVerkauf().getFirmaAsKunde();
}
public ParameterHashtable getNewDataFor(String pageCommand, ParameterHashtable data) {

	if (pageCommand.equalsIgnoreCase("ArtikelstammPreislistenFrame")) {
		return getNewDataForPreisliste(data);
	} else {
		
		if (pageCommand.equalsIgnoreCase("MusterauftragMusterauftragsdatenPreislistenFrame")) {
			return getNewDataForPreisliste(data);
		} else {
			return new ParameterHashtable();
		}
	}

}
/**
 * Stores the received page data and returns the page data together with the store answer.
 */
public ParameterHashtable getNewDataForPreisliste(ParameterHashtable data) {
	// The data is stored before it is read back, so the returned table already holds the values
	// that were just saved. The answer for "alleMengenUndPreise" is then merged into it.
	storeThePageDataForArtikelstammPreislisten(data);
	ParameterHashtable returnTable = getThePageDataForArtikelstammPreislisten();
	returnTable.addTable(createAnswerForStoreThePageDataFor("alleMengenUndPreise"));
	return returnTable;
}
/**
 * @return beltavia.verkauf.komponente.Artikel
 */
public Artikel getParentArtikel() {
	// The parent is loaded before the cast. The cast throws ClassCastException when the parent is
	// not an Artikel.
	MsSystem.getDatabase().queryLoadObject(parent());
	return (Artikel) parent();
}
/**
 * @return beltavia.verkauf.komponente.VerkMusterAuftragsPosition
 */
public VerkMusterAuftragsPosition getParentMusterAuftragsPosition() {
	MsSystem.getDatabase().queryLoadObject(parent());
	return (VerkMusterAuftragsPosition) parent();
}
/**
 *         MsSqlObject-Ersatz für dependency
 */
public MsObject getSqlParent() {
    return parent();
}
/**
 * Create the data structure for the Javascript - this is of course the inverse
 * of "storeThePageDataFor" <br>
 * @param pageCommand command unter dem die neuen Daten angezeigt werden sollen.
 * @return Hashtabel mit den Daten <br>
 */
public ParameterHashtable getTheDataFor(String pageCommand) {

		// The match here is case-sensitive, while the other dispatchers use equalsIgnoreCase.
		if (pageCommand.equals("ArtikelstammPreislisteBearbeitenFrame")) {
			return getTheDataForArtikelstammPreislisteBearbeiten();
		} else {
		
			if (pageCommand.equals("MusterauftragPreislisteMengenUndPreiseFrame")) {
				return getTheDataForArtikelstammPreislisteBearbeiten();
			} else {
				return super.getTheDataFor(pageCommand);
			}
		}

}
/**
 * Create the data structure for the Javascript - this is of course the inverse
 * of "storeThePageDataFor" <br>
 * @return Hashtabel mit den Daten <br>
 */
public ParameterHashtable getTheDataForArtikelstammPreislisteBearbeiten() {

	ParameterHashtable returnTable = new ParameterHashtable (
		new String[] {
		"NamedObjectIds"			,"alleMengenPreise",
		"NamedObjectId"				,"mengenPreise"
	} );
	//		NamedObjectIds:
	//		alleMengenPreise: 
	returnTable.putNamedObjectIdsAndId("alleMengenPreise","mengenPreise",getPreiseMengenDerPreisliste().asTableIds("alleMengenPreise"));
	
	return returnTable;

}
public ParameterHashtable getThePageDataFor(String pageCommand) {

    if (pageCommand.equalsIgnoreCase("ArtikelstammPreislistenFrame")) {
        return getThePageDataForArtikelstammPreislisten();
    } else {
        if (pageCommand.equalsIgnoreCase("MusterauftragMusterauftragsdatenPreislistenFrame")) {
            return getThePageDataForArtikelstammPreislisten();
        } else {
            return new ParameterHashtable ();
        }
    }

}
/**
 * @return beltavia.system.ParameterHashtable
 */
public ParameterHashtable getThePageDataForArtikelstammPreislisten() {
			
	ParameterHashtable returnTable = new ParameterHashtable (
		new String [] {
		"String"					,"nummer",
		"Boolean"					,"queryGueltig",
		"Boolean"					,"queryGueltig1",
		"NamedObjectIds"			,"waehrungen",
		"NamedObjectId"				,"preislistenWaehrung",
		"NamedObjectIds"			,"preiseinheiten",
		"NamedObjectId"				,"preiseinheit",
		"Datum"						,"preislistenStartdatum",
		"Datum"						,"preislistenEndedatum",
		"NamedObjectIds"			,"alleMengenUndPreise",
		"NamedObjectId"				,"MengenUndPreise"
		} );

    // The number comes from the sample-order position when the list belongs to one.
    if (parent() instanceof VerkMusterAuftragsPosition)
        returnTable.putString("nummer", getParentMusterAuftragsPosition().getNummerAsString());
    else
        returnTable.putString("nummer", getParentArtikel().getNummerAsString());
    returnTable.putBoolean("queryGueltig", queryGueltig());
    returnTable.putBoolean("queryGueltig1", queryUnGueltig());
    // NamedObjectIds:
    // waehrungen
    returnTable.putNamedObjectIds("waehrungen", Verkauf.getVerkauf().getFirma().getWährungen().asNamedObjectIds());
    // Currency and unit are taken from the first price quantity only, and store writes them back
    // to every entry. An empty collection throws here.
    returnTable.putNamedObjectId("preislistenWaehrung", Verkauf.getWährung(this.getPreiseMengenDerPreisliste().get(0).getPreis().getWährung()).asNamedObjectId());
    returnTable.putNamedObjectIds("preiseinheiten",MsPreisEinheit.getAlleEinheiten().asNamedObjectIds()); // PreisEinheit-Objekte
    // Remembers the displayed unit so that rows created afterwards through createNewObject use the
    // same unit.
    setEinheitTemp(getPreiseMengenDerPreisliste().get(0).getPreisProEinheit().getEinheit());
    returnTable.putNamedObjectId("preiseinheit",getEinheitTemp().asNamedObjectId());
    returnTable.putDatum("preislistenStartdatum",getGültigkeit().getFrom());
    returnTable.putDatum("preislistenEndedatum",getGültigkeit().getTo());
    // The rows are sorted before the table ids are built, so the page shows them in sorted order.
    returnTable.putNamedObjectIdsAndId("alleMengenUndPreise","MengenUndPreise",this.getPreiseMengenDerPreisliste().bubbleSort().asTableIds("alleMengenUndPreise"));

    return returnTable;

}
/**
 * Importieren eines VerkPreisliste-Objekts.<br>
 * Die Preisliste wird an den Eltern-Artikel angehängt und erhält
 * eine einzelne Preismenge aus den Daten des Elements.<br>
 *
 * @see beltavia.system.MsObject
 */
 public void importData(ImportedData importData, XmlElement xmlElement) {
  
     super.importData(importData, xmlElement);
			    
     MsSystem.getDatabase().addObject(this);
			    
     // The list attaches itself to the parent article's collection during import, so it does not
     // need a separate add.
     this.getParentArtikel().getPreislisten().add(this);
			
     //// - Start - GÜLTIGKEIT -------------------------
     _gültigkeit = new MsDateRange();
			
     if (xmlElement.hasChild("isGueltig")) {
         this.setIsGültig(xmlElement.getBoolean("isGueltig"));
     } else {
         // When the element has no "isGueltig" child, the list is treated as valid, just as the
         // default constructor does.
         _isGültig = new MsBoolean(true);				
     }
     this.setGültigkeit(new MsDateRange(xmlElement.queryGetDate("datumVon"), xmlElement.queryGetDate("datumBis")));
     //// - Ende - GÜLTIGKEIT -------------------------
			    
     _preiseMengenDerPreisliste = new AllePreismengenDerPreisliste(this);
     // -- PREISE ---------------------------------------------
			    
     PreismengeDerPreisliste newPreisMenge = createNewPreisMenge();
     newPreisMenge.setMenge(xmlElement.queryGetMenge("menge"));
     newPreisMenge.setPreis(xmlElement.queryGetAmount("preisliste1"));
     // The imported quantity gets a zero amount per unit in the per-1000 unit. The amount is only
     // calculated when the page is stored.
     newPreisMenge.setPreisProEinheit(new MsPreis(new MsAmount(), MsPreisEinheit.getEinheit(Verkauf.getVerkauf().getPreisEinheiten().getPreiseinheitPro1000Stück().getName().get())));
 }
 public String infoString() {
     return super.infoString();
 }
 /**
  * @return boolean
  */
 public boolean isArtikel() {
     return false;
 }
 public void loadAll() {
     getPreiseMengenDerPreisliste().loadAll();
 }
 /**
  * @param arg [] java.lang.String
  */
 public static void main(String[] arg) {
     VerkPreisliste preisListe = new VerkPreisliste();
     System.out.println("Dummy: "+preisListe.toString());
 }
void newMethod() {

}
public boolean queryGueltig() {
		return getIsGültig().get();
}
public boolean queryUnGueltig() {
		return !getIsGültig().get();
}
public void setEinheitTemp(MsPreisEinheit newEinheitTemp) {
	einheitTemp = newEinheitTemp;
}
/**
 * Übernimmt Gültigkeit und Preismengen aus dem importierten Element.
 * @param importData beltavia.system.ImportedData
 * @param xmlElement beltavia.system.xmlmessages.XmlElement
 */
public void setParameterOfImport(ImportedData importData, XmlElement xmlElement) {
    // Hänge diese Preisliste an die Preislisten des Artikels an
    getParentArtikel().getPreislisten().add(this);
        
    //// - Start - GÜLTIGKEIT -------------------------
    _gültigkeit = new MsDateRange();
    
    if (xmlElement.hasChild("isGueltig")) {
        this.setIsGültig(xmlElement.getBoolean("isGueltig"));
    } else {
        _isGültig = new MsBoolean(true);				
    }
    this.setGültigkeit(new MsDateRange(xmlElement.queryGetDate("datumVon"), xmlElement.queryGetDate("datumBis")));
    //// - Ende - GÜLTIGKEIT -------------------------
    
    _preiseMengenDerPreisliste = new AllePreismengenDerPreisliste(this);
    // The collection is recreated before the import, so price quantities from earlier are dropped
    // rather than merged.
    getPreiseMengenDerPreisliste().importData(this, importData, xmlElement.getChild("listenpreisemengen")); // Jetzt werden alle PreismengeDerPreisliste einzeln durchgegangen
}
/**
 * Create the Store the Data for the Page communicated from the Page
 */
public ParameterHashtable storeThePageDataFor(String pageCommand, ParameterHashtable receivedTable) {

	if (pageCommand.equalsIgnoreCase("ArtikelstammPreislistenFrame")) {
		return storeThePageDataForArtikelstammPreislisten(receivedTable);
	} else {
		if (pageCommand.equalsIgnoreCase("MusterauftragMusterauftragsdatenPreislistenFrame")) {
			return storeThePageDataForArtikelstammPreislisten(receivedTable);
		} else {
			return createAnswerForStoreThePageDataFor();
		}
	}

}
/**
 * Create the Store the Data for the Page communicated from the Page
 * @param receivedTable beltavia.system.ParameterHashtable
 */
public ParameterHashtable storeThePageDataForArtikelstammPreislisten(ParameterHashtable receivedTable) {
	// If both flags are set, queryGueltig1 is checked second and wins, so the list ends up
	// invalid. If neither is set, the flag stays unchanged.
	int i;
	
	// boolean
	if (receivedTable.getBoolean("queryGueltig").get()) {
		this.setIsGültig(true);
	}
	if (receivedTable.getBoolean("queryGueltig1").get()) {
		this.setIsGültig(false);
	}
	
	// NamedObjectIds:
    // preise und mengen
	for (i=0;i<this.getPreiseMengenDerPreisliste().size();i++) {
		this.getPreiseMengenDerPreisliste().get(i).getPreis().setWährung(Verkauf.getCurrency((Wue4hrung)receivedTable.getTheObjectFromNamedObjectId("preislistenWaehrung")));
		this.getPreiseMengenDerPreisliste().get(i).getPreisProEinheit().getAmount().setWährung(Verkauf.getCurrency((Wue4hrung)receivedTable.getTheObjectFromNamedObjectId("preislistenWaehrung")));
		this.getPreiseMengenDerPreisliste().get(i).getPreisProEinheit().setEinheit(MsPreisEinheit.getEinheit(receivedTable.getNamedObjectId("preiseinheit").getName()));
		this.setEinheitTemp(MsPreisEinheit.getEinheit(receivedTable.getNamedObjectId("preiseinheit").getName()));
		// The per-unit price is recalculated from the new unit's divisor, so it matches after a
		// change of unit. Each entry is written to the database on its own.
		int preisEinheitDivisor = this.getPreiseMengenDerPreisliste().get(i).getPreisProEinheit().getEinheit().getDivisor();
		this.getPreiseMengenDerPreisliste().get(i).getPreisProEinheit().setAmount(this.getPreiseMengenDerPreisliste().get(i).calcPreisProEinheit(preisEinheitDivisor));
		this.getPreiseMengenDerPreisliste().get(i).updateDatabase();
	}
	// alleMengenUndPreise hierzu sind noch keine Aktionen notwendig
	
	// Dates
	this.getGültigkeit().setFrom(receivedTable.getDatum("preislistenStartdatum"));
	this.getGültigkeit().setTo(receivedTable.getDatum("preislistenEndedatum"));
	
	// The list itself is saved only after all of its quantities have been saved.
	this.updateDatabase();
	
	// Antwort zurückschicken, die nicht nur den Erfolg, sondern auch die Veränderungen (alleMengenUndPreise) wiederspiegelt
	return createAnswerForStoreThePageDataFor("alleMengenUndPreise");
}
/**
 * @return java.lang.String
 */
public String tableName() {
	// The table name is built from the validity dates and the validity text, for example
	// "from|to|gültig".
	return getGültigkeit().getFrom()+"|"+getGültigkeit().getTo()+"|"+getIsGültigAsString();
}
/**
 * Hängt diese Preisliste samt Gültigkeit und Preismengen als XML-Element an.<br>
 */
public void appendAsXmlTo(XmlElement parent,String baum) {
    XmlElement myElement = new XmlElement(				
        "Preisliste",
        this.createObjectId().toString()
    );
    parent.addXmlElement(myElement);
				
    // The element is attached to its parent before its own children are added.
    super.appendAsXmlTo(myElement, baum);
    myElement.addXmlElement("IsGueltig",getIsGültig().toString());
    myElement.addXmlElement("Gueltigkeit",getGültigkeit().toString());
    
	getPreiseMengenDerPreisliste().appendAsXmlTo(myElement,baum,"PreisMengen");
}
/** Create a exact dublicate of himself
 */
public VerkPreisliste copy() {
    VerkPreisliste copiedObject = new VerkPreisliste();

    // The validity objects are newly built for the copy, and the copied quantities get the
    // copy as their owner.
    copiedObject.setGültigkeit(getGültigkeit().copy());
    copiedObject.setIsGültig(getIsGültig().copy());

    copiedObject.setPreiseMengenDerPreisliste(getPreiseMengenDerPreisliste().copy(copiedObject));
    
    return copiedObject;
}
}
