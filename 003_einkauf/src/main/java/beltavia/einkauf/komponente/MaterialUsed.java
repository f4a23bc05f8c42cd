/*
 * Links a parent to a material and delegates nearly all queries, supplier information, loading and
 * tests to that material. The material is a Kategorie, a new MaterialNode, or one built from XML
 * by the parent's category. The constructor taking a parent registers the object both in the
 * Einkauf database and in the global material collection. The richer constructors chain to it, set
 * the material and then report the object as changed. Named dialog requests are routed to the
 * material as an AbstractMaterialLeaf, XML output skips materials flagged as deleted, and price
 * lists fall back to the parent when this usage has none.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.MaterialUsedGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class MaterialUsed extends MaterialUsedGenerated {

    public MaterialUsed() {
        super();
    }

    public MaterialUsed(final Integer parm1) {
        this();
        setId(parm1);
    }

    /**
     * Each constructor that takes a parent chains here, so the object is in the database and in
     * Einkauf's material collection before its material is set.
     */
    public MaterialUsed(final MsObject parParent) {
        this();
        setParent(parParent);
        Einkauf.getEinkauf().getDatabase().addObject(this);
        // als zugehörigkeit in die Materialiensammlung eine verlinkung einfügen
        Einkauf.getEinkauf().getMaterialien().add(this);
    }

    public MaterialUsed(final MsObject parParent, final Kategorie parKategorie, final MsString parName) {
        this(parParent);
        setMaterial(parKategorie);
        // The change is reported after setMaterial because the object was added to the database by
        // the chained constructor, before the material link existed.
        Einkauf.getEinkauf().getDatabase().objectIsChanged(this);
    }

    public MaterialUsed(final MsObject parSParent, final ObjectId parKalkMaterial, final MsString parName) {
        this(parSParent);
        // The new MaterialNode receives this usage as its parent, so that constructor registers it
        // in the database and sets its name and calculation material id.
        setMaterial(new MaterialNode(this, parKalkMaterial, parName));
        Einkauf.getEinkauf().getDatabase().objectIsChanged(this);
    }

    public MaterialUsed(final MsObject parSParent, final ObjectId parKalkMaterial, final XmlElement parMyselfXml,
                        final ObjectId parKalkParent) {
        this(parSParent);
        // The parent's category creates the material, so the parent must already be set; the
        // chained constructor guarantees that.
        setMaterial(getParentKategorie().createMaterial(this, parKalkMaterial, parMyselfXml, parKalkParent));
        Einkauf.getEinkauf().getDatabase().objectIsChanged(this);
    }

    @Override
    public Kategorie getKategorie() {
        return getMaterial().getKategorie();
    }

    /**
     * Unlike getKategorie, which asks the material, this asks the parent. The XML constructor uses
     * it to choose the category that builds the material.
     */
    public Kategorie getParentKategorie() {
        return getParent().getKategorie();
    }

    @Override
    public MsObject getSqlParent() {
        return parent();
    }

    @Override
    public String infoString() {
        return "MaterialUsed: " + getMaterial().infoString();
    }

    public void initMaterial() {

    }

    public static void main(final String[] parm1) {
        final MsObject myEinkauf = new MaterialUsed();
        System.out.println("Dummy: " + myEinkauf.toString());
    }

    void newMethod() {

    }

    @Override
    public void appendAsXmlTo(final XmlElement parElem) {
        // A deleted material produces no element at all, so neither its children nor its supplier
        // information are written.
        if (getMaterial().isGelöscht()) {
            return;
        }
        MsSystem.println("MaterialUsed appendAsXmlTo: " + getMaterial().getName());
        // The element name is the material's type name, for example "Node" for a MaterialNode, and
        // its text is the material's short name. The objectId written is that of this usage, not
        // that of the material.
        final XmlElement xmlElem = new XmlElement(getMaterial().getTypName(), getMaterial().getShortName().get());
        parElem.addXmlElement(xmlElem);
        xmlElem.addXmlElement("objectId", asObjectIdString());
        // mat weiß nicht mehr was er ist und verhält sich identisch der ihm zugeordneten Kategorie
        getMaterial().getMaterialien().appendAsXmlTo(xmlElem);
        getMaterial().getLieferinformationen().appendAsXmlTo(xmlElem);
    }

    @Override
    public ObjectId getKalkMaterialId() {
        // A usage carries no calculation material id of its own.
        return null;
    }

    @Override
    public String getTypName() {
        // Den Type liefert das Objekt
        return "Used";
    }

    @Override
    public EinkLieferinformationen getLieferinformationenFor(final EinkLieferant parLiefer) {
        return getMaterial().getLieferinformationenFor(parLiefer);
    }

    @Override
    public boolean hasMaterialienFor(final EinkLieferant parLiefer) {
        return getMaterial().hasMaterialienFor(parLiefer);
    }

    @Override
    public boolean isLeaf() {
        return getMaterial().isLeaf();
    }

    @Override
    public void loadAll() {
        getMaterial().loadAll();
    }

    @Override
    public EinkLieferinformationen getLieferinformationenFor(final ObjectId parMaterialparId) {
        return getMaterial().getLieferinformationenFor(parMaterialparId);
    }

    @Override
    public boolean hasMaterialienFor(final AbstractMaterialLeaf parParent) {
        return getMaterial().hasMaterialienFor(parParent);
    }

    @Override
    public ParameterHashtable getTheDataFor(final String parDialog) {
        MsSystem.println("MaterialUsed getTheDataFor: " + parDialog);
        // Both supplier-information dialogs share one handler. The cast requires the material to
        // be an AbstractMaterialLeaf.
        if (parDialog.equals("NeueLieferinformationFrame") || parDialog.equals("NeueLieferantenLieferinformationFrame")) {
            return ((AbstractMaterialLeaf) getMaterial()).getTheDataForNeueLieferinformation();
        }
        else if (parDialog.equals("MaterialBearbeitenFrame")) {
            return ((AbstractMaterialLeaf) getMaterial()).getTheDataForMaterialBearbeiten();
        }
        else {
            return super.getTheDataFor(parDialog);
        }
    }

    @Override
    public void storeTheDataFor(final String parDialog, final ParameterHashtable parData) {
        MsSystem.println("MaterialUsed storeTheDataFor: " + parDialog);
        if (parDialog.equals("NeueLieferinformationFrame") || parDialog.equals("NeueLieferantenLieferinformationFrame")) {
            ((AbstractMaterialLeaf) getMaterial()).storeTheDataForNeueLieferinformation(parData, false);
        }
        else if (parDialog.equals("MaterialBearbeitenFrame")) {
            ((AbstractMaterialLeaf) getMaterial()).storeTheDataForMaterialBearbeiten(parData);
        }
        else {
            // Unknown dialogs are only reported here, whereas getTheDataFor hands them to the
            // superclass.
            MsSystem.printError("MaterialUsed storeTheDataFor: Unknown Dialog: " + parDialog);
        }
    }

    @Override
    public void append2LevelsAsXmlTo(final int parIdent, final XmlElement parElem) {
        // Output stops for any depth above 1, and a negative depth passes this check. The children
        // get parIdent + 1, so a call at 1 hands 2 onward, and usages reached with 2 write
        // nothing.
        if (parIdent > 1) {
            return;
        }
        if (getMaterial().isGelöscht()) {
            return;
        }
        final XmlElement xmlElem = new XmlElement(getMaterial().getTypName(), getMaterial().getShortName().get());
        parElem.addXmlElement(xmlElem);
        xmlElem.addXmlElement("objectId", asObjectIdString());
        // Price lists come before the children and the supplier information in the element, so
        // this order is part of the XML layout.
        getPreislisten().appendAsXmlTo(xmlElem);
        ((MaterialienUsed) getMaterial().getMaterialien().sort()).append2LevelsAsXmlTo(parIdent + 1, xmlElem);
        getMaterial().getLieferinformationen().appendAsXmlTo(xmlElem);
    }

    @Override
    public void testMaterial() {
        getMaterial().testMaterial();
    }

    @Override
    public ParameterHashtable getNewDataFor(final String parDialog, final ParameterHashtable parRequestData) {
        MsSystem.println("MaterialUsed getNewDataFor: " + parDialog);
        if (parDialog.equals("EinkaufLieferinformationenFrame")) {
            // Only this dialog is answered from the material as a leaf; other dialogs go to the
            // superclass.
            return ((AbstractMaterialLeaf) getMaterial()).getTheDataForEinkaufLieferinformationen();
        }
        return super.getNewDataFor(parDialog, parRequestData);
    }

    @Override
    public boolean hasMaterialien() {
        return getMaterial().hasMaterialien();
    }

    @Override
    public ParameterHashtable deleteObject(final XmlMessage parMsg) {
        if (parMsg.getDialog().equals("EinkaufLieferinformationenFrame")) {
            // In this dialog, deleting the usage deletes the material's item and answers with an
            // empty parameter table, without calling the superclass.
            getMaterial().deleteItem();
            return new ParameterHashtable();
        }
        return super.deleteObject(parMsg);
    }

    @Override
    public String compareString() {
        // The comparison key is the name of the referenced material; the usage contributes nothing
        // of its own.
        return getMaterial().getName().get();
    }

    @Override
    public ParameterHashtable createNewObject(final XmlMessage parMsg) {
        if (parMsg.getDialog().equals("EinkaufLieferinformationenFrame")) {
            // For the supplier dialog, a new price list item is created, and its object id is
            // returned under the key "item" in a table declared for ObjectId values.
            final ParameterHashtable parms = new ParameterHashtable(new String[]{"ObjectId", "item"});
            parms.putObjectId("item", ((MsObject) getPreislisten().newItem()).getObjectId());
            return parms;
        }
        return super.createNewObject(parMsg);
    }

    public EinkLieferinformationen getAlleLieferinformationen() {
        return getMaterial().getLieferinformationen();
    }

    public AbstractMaterial getMaterialParent() {
        // Same two-level step as in MaterialNode: the owning material is the parent's parent.
        return getParent().getParent();
    }

    /**
     * Collektoren für Materialverwendungen bereitstellen
     */
    @Override
    public EinkPreislisten getPreislistenFor(final EinkPreislisten parPreislistenCollector,
                                             final EinkLieferanten parLieferanten) {
        // Only the active price lists, filtered to the given suppliers, count. If they are empty
        // by isEmptyWithoutOnlyIsZero and the parent is not a category, the parent first adds its
        // own lists to the same collector.
        final EinkPreislisten prLi = getPreislisten().getActive().getPreislistenFor(parLieferanten);
        if (prLi.isEmptyWithoutOnlyIsZero() && !getParent().isKategorie()) {
            // Ich habe keine Preislisten dann meine Mutter umfragen
            getParent().getPreislistenFor(parPreislistenCollector, parLieferanten);
        }
        // This usage's lists are added after any the parent added, and the collector itself is
        // returned so results gather up the hierarchy in one object.
        parPreislistenCollector.addAll(prLi);
        return parPreislistenCollector;
    }

    @Override
    public boolean hasLieferinformationenFor(final EinkLieferant parLiefer) {
        return getMaterial().hasLieferinformationenFor(parLiefer);
    }

}
