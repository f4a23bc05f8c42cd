package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PapierHitlisteGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * A paper favourites list bound to one Druckverfahren and a set of Produktgruppen, with its items
 * held in PapierHitlistenItems.
 */
public class PapierHitliste extends PapierHitlisteGenerated {

public PapierHitliste() {
    super();
}
public PapierHitliste(Integer anId) {
    this();
    this.setId(anId);
}
public PapierHitliste(MsObject aParent) {
    this();
    this.setParent(aParent);
    // Unlike the id constructor, this one registers the new object with the database immediately.
    MsSystem.getDatabase().addObject(this);
}

//------------------------------------------------------------------------------
/**
    delete liste
    @param  aPapierHitlistenItem of PapierHitlistenItems
*/

public void deleteListe(PapierHitlistenItem aPapierHitlistenItem) {
    this.getPapierHitlistenItems().removeAlsoFromDatabase(aPapierHitlistenItem);
}

//------------------------------------------------------------------------------
/**
    Concerning Produktgruppen<p>
    @return     as String
*/

public String getGruppenAsString() {
    // Names joined with ", ", e.g. groups A, B, C give "A, B, C"; no groups give an empty string.
    String allgruppen = "";

    for (int i=0;i<this.getProduktgruppen().size();i++) {
        if (i>0) allgruppen += ", ";
        allgruppen += this.getProduktgruppen().get(i).getProduktgruppe().getName().get();
    }

    return allgruppen;
}

//------------------------------------------------------------------------------
/**
    Refresh one Frame<p>
    @param  aFormName as String
    @param  theJavaLibData of filled  ParameterHashtable
    @return     new JavaLibData ParameterHashtable
*/

public ParameterHashtable getNewDataFor(String aFormName,ParameterHashtable theJavaLibData) {
    if (aFormName.startsWith("PapierHitlisten"))
        return this.getNewDataForPapierHitliste(theJavaLibData);

    // Other forms fall back to the parent's frame handling with the submitted data.
    return super.getNewDataFor(aFormName, theJavaLibData);
}

//------------------------------------------------------------------------------
/**
    Refresh one Frame<p>
    @param  theJavaLibData of filled  ParameterHashtable
    @return     new JavaLibData ParameterHashtable
*/

public ParameterHashtable getNewDataForPapierHitliste(ParameterHashtable theJavaLibData) {
    String action = theJavaLibData.getString("action").get();
    // The actions below assume selected is set; toggleStatus on a missing selection would throw.
    PapierHitlistenItem selected = (PapierHitlistenItem)theJavaLibData.getTheObjectFromNamedObjectId("selected");

    if (action.equalsIgnoreCase("delete"))
        this.deleteListe(selected);
    if (action.equalsIgnoreCase("moveUp"))
        this.getPapierHitlistenItems().moveUp(selected);
    if (action.equalsIgnoreCase("moveDown"))
        this.getPapierHitlistenItems().moveDown(selected);
    if (action.equalsIgnoreCase("toggleStatus"))
        selected.toggleStatus();

	// After a delete the item is no longer in the list, so the plain table is returned instead of
	// one focused on it.
	if (this.getPapierHitlistenItems().contains(selected))
		return this.getThePageDataForPapierHitlisten(selected);
    else
		return this.getThePageDataForPapierHitlisten();
}

//------------------------------------------------------------------------------
/**
 *  auswählbare Papiere in allen items
 */

public PapierFarben getPapiere() {
    return this.getPapierHitlistenItems().getPapiere();
}

//------------------------------------------------------------------------------
/**
 *  overwrite me in SqlLoadMessage
 */

public MsObject getSqlParent() {return parent();}

//------------------------------------------------------------------------------
/**
    Refresh one Frame<p>
    @param  aFormName as String
    @return     new JavaLibData ParameterHashtable
*/

public ParameterHashtable getTheDataFor(String aFormName) {
    if (aFormName.equalsIgnoreCase("VorkalkLeisteProduktPapierSuchenFrame"))
        return this.getTheDataForVorkalkLeisteProduktPapierSuchen();

    return super.getTheDataFor(aFormName);
}

//------------------------------------------------------------------------------
/**
    Papier auswählen und hinzufügen
*/

public ParameterHashtable getTheDataForVorkalkLeisteProduktPapierSuchen() {
    // Bogen tree is always built first and replaced for Endlos; a Druckverfahren that is neither
    // Endlos nor Bogen still gets the Bogen query with both flags false.
    XmlElement anXmlSorten = Kalkulation.getInstance().getAlleMaterialien().getBogenPapierKategorien().bogenpapiereAsXmlForProduktSuchen(
                this.getDruckverfahren().isBogenOffset(),this.getDruckverfahren().isBogenDigital());

    if (this.getDruckverfahren().isEndlos())
        anXmlSorten=Kalkulation.getInstance().getAlleMaterialien().getEndlosPapierKategorien().rollenpapiereAsXmlForProduktSuchen();

    // Categories without papers are dropped so the search tree shows only selectable entries.
    Kalkulation.getKalkulation().removeEmptySorten(anXmlSorten);

    ParameterHashtable tree = new ParameterHashtable(new String[]{
                                                    "XmlElement","tree"
                                                    });

    tree.putXmlElement("tree",anXmlSorten);

    return tree;
}

//------------------------------------------------------------------------------
/**
    Refresh one Page<p>
    @param  aPageName as String
    @return     new JavaLibData ParameterHashtable
*/

public ParameterHashtable getThePageDataFor(String aPageName) {
    // Prefix match, so any page whose name starts with "PapierHitliste" gets the list table.
    if (aPageName.startsWith("PapierHitliste"))
        return this.getThePageDataForPapierHitlisten();

    return super.getThePageDataFor(aPageName);
}

//------------------------------------------------------------------------------
/**
    Tabelle einer Hitliste<p>
    @return     JavaLibData ParameterHashtable
*/

public ParameterHashtable getThePageDataForPapierHitlisten() {
	// Null selects the variant that fills both the list and the edit id from the table ids.
	return getThePageDataForPapierHitlisten(null);
}

//------------------------------------------------------------------------------
/**
 *  Tabelle einer Hitliste
 *  @param selected PapierHitlistenItem to be displayed up above list
 */
public ParameterHashtable getThePageDataForPapierHitlisten(PapierHitlistenItem selected) {
    final String[] pageFor	= new String[]{
            "String",			"name",
            "Integer",	        "maxAnzahl",
            "NamedObjectIds",	"PapierHitlistenItems",         // PapierHitlistenItem
			"NamedObjectId",	"papierHitliste",               // für modalen dialog zum editieren
            };

    //------ JavaLibData Vector ---------------
    ParameterHashtable theJavaLibData = new ParameterHashtable(pageFor);

    theJavaLibData.putString         ("name"				, this.getGruppenAsString());
    theJavaLibData.putInteger        ("maxAnzahl"       , this.getMaxItems());

    // Positions are normalised before the ids are taken, so table order matches item positions.
    this.getPapierHitlistenItems().queryInitPositions();
	if (selected==null) {
		theJavaLibData.putNamedObjectIdsAndId("PapierHitlistenItems","papierHitliste", this.getPapierHitlistenItems().asTableIds());   // für modalen dialog zum editieren
	}
	else {
		// With a selection the modal edit dialog opens on that item instead of on a table-derived
		// id.
		theJavaLibData.putNamedObjectId("papierHitliste", selected.asNamedObjectId());                  // für modalen dialog zum editieren
		theJavaLibData.putNamedObjectIds("PapierHitlistenItems",this.getPapierHitlistenItems().asTableIds());
	}

    return theJavaLibData;
}

//------------------------------------------------------------------------------
/**
    Concerning Produktgruppen and Verfahren<p>
    @return     as String
*/

public String getVerfahrenUndGruppenAsString() {
    // E.g. Verfahren "Offset" with groups "A, B" gives "Offset - A, B".
    String allgruppen = this.getDruckverfahren().getName().get() + " - ";

    allgruppen += getGruppenAsString();

    return allgruppen;
}

//------------------------------------------------------------------------------
/**
 *  to be overwritten by subclass
 */

public String infoString() {
    return getGruppenAsString();
}

//------------------------------------------------------------------------------
/**
 *  Hitliste für PRodukt in Druckverfahren geeignet?
 */

public boolean isHitlisteFor(Produktgruppe p,Druckverfahren d) {
    // Both must match: same Druckverfahren, by its id (loadRootData makes the processes anew, so a list
    // of the first start holds other objects than its products), and p contained in the group list.
    if (this.getDruckverfahren().getIdAsInt() == d.getIdAsInt()
            && this.getProduktgruppen().containsProduktgruppe(p))
        return true;
    return false;
}

//------------------------------------------------------------------------------
public static void main(String[] args) {
    MsObject dummy = new PapierHitliste();
    System.out.println("Dummy: " + dummy.toString());
}

//------------------------------------------------------------------------------
/**
 *  add papier
 */

public void queryAddPapier(AbstractPapierFarbe aFarbe) {
	if (aFarbe!=null)
        this.getPapierHitlistenItems().queryAddPapier(aFarbe);
}

//------------------------------------------------------------------------------
/**
    Refresh one Frame<p>
    @param  aFormName as String
    @param  theJavaLibData of filled  ParameterHashtable
*/

public void storeTheDataFor(String aFormName,ParameterHashtable theJavaLibData) {
    if (aFormName.equalsIgnoreCase("VorkalkLeisteProduktPapierSuchenFrame"))
        this.storeTheDataForVorkalkLeisteProduktPapierSuchen(theJavaLibData);
    else
        super.storeTheDataFor(aFormName, theJavaLibData);
}

//------------------------------------------------------------------------------
/**
    Papier auswählen und hinzufügen
    @param  theJavaLibData with selectedItem
*/

public void storeTheDataForVorkalkLeisteProduktPapierSuchen(ParameterHashtable theJavaLibData) {
    // The chosen id must resolve to an AbstractMaterialObject, otherwise the cast throws.
    ObjectId newPapierId = theJavaLibData.getObjectId("selectedItem");

    AbstractMaterialObject newPapier = (AbstractMaterialObject)Kalkulation.getInstance().getTheObject(newPapierId);

    //------ Papier ----
    this.getPapierHitlistenItems().add(new PapierHitlistenItem(this,newPapier.getPapierFarbe()));
}

//------------------------------------------------------------------------------
/**
    Refresh one Page<p>
    @param  aPageName as String
    @param  aJavaLibData of filled  ParameterHashtable
    @return     new JavaLibData ParameterHashtable
*/

public ParameterHashtable storeThePageDataFor(String aPageName,ParameterHashtable aJavaLibData) {
    //------ Für welche Page ---------
    if (aPageName.startsWith("PapierHitliste"))
        return this.storeThePageDataForPapierHitlisten(aJavaLibData);

    // Pages other than the list pages store nothing and just return the standard answer.
    return this.createAnswerForStoreThePageDataFor();
}

//------------------------------------------------------------------------------
/**
    Update from response<p>
    @param  aJavaLibData
    @return Response of JavaLibData
*/

public ParameterHashtable storeThePageDataForPapierHitlisten(ParameterHashtable aJavaLibData) {
    this.setName(aJavaLibData.getString("name"));
    this.setMaxItems(aJavaLibData.getInteger("maxAnzahl"));

    // Name and maximum are persisted before answering, so a failed update leaves the page
    // unconfirmed.
    this.updateDatabase();

    return this.createAnswerForStoreThePageDataFor();
}

//------------------------------------------------------------------------------
public String tableName() {return getGruppenAsString()+ "|" + this.getMaxItems().toString() + "|";}

}
