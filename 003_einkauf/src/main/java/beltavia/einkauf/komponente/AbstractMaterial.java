/*
 * Material node of the purchasing tree that turns itself and its linked MaterialienUsed into XML:
 * one branch for a supplier, one for a material leaf, and one for all materials. The two-level
 * writers nest at most two levels deep and skip materials without matches. Parent lookups load the
 * parent through the component database before casting. Many accessors here return fixed values or
 * newly created objects, and subclasses replace them.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.AbstractMaterialGenerated;
import beltavia.einkauf.komponente.generated.MaterialUsedGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractMaterial extends AbstractMaterialGenerated {

    public AbstractMaterial() {
        super();
    }

    public AbstractMaterial(final Integer pId) {
        this();
        setId(pId);
    }

    public AbstractMaterial(final MsObject pParent) {
        this();
        setParent(pParent);
    }

    /**
     * Supplied by subclasses; getPreislistenFor asks the category isPapier() to choose between
     * passing price lists through and delegating to the parent.
     */
    public abstract Kategorie getKategorie();

    public boolean isKategorie() {
        return false;
    }

    void newMethod() {

    }

    public void showAll() {
        MsSystem.println(infoString());

    }

    @Override
    public void appendAsXmlTo(final XmlElement pElement, final String pErrorString) {
        // pErrorString selects which XML shape to write and is compared ignoring case; other
        // values write nothing, and a null value throws NullPointerException because
        // equalsIgnoreCase is called on it.
        if (pErrorString.equalsIgnoreCase("getMaterialBaumfuerEinkauf")) {
            // einMaterialId hier EinkaufMaterialId!!!
            final XmlElement lNode = new XmlElement("oneNode");
            lNode.addXmlElement("einkaufNode", getObjectId().toString());
            lNode.addXmlElement("kalkNode", getKalkMaterialId().toString());
            pElement.addXmlElement(lNode);
        }
        if (pErrorString.equalsIgnoreCase("setEinkaufMaterialien")
                || pErrorString.equalsIgnoreCase("createEinkaufMaterial")) {
            // einMaterialId hier EinkaufMaterialId!!!
            final XmlElement lNode = new XmlElement("material");
            lNode.addXmlElement("einkmaterial", getObjectId().toString());
            lNode.addXmlElement("lagerteil", getLagerTeil().toString());
            pElement.addXmlElement(lNode);
        }
    }

    /**
     * Written as kalkNode next to the purchasing id when the tree is exported for
     * getMaterialBaumfuerEinkauf.
     */
    public abstract ObjectId getKalkMaterialId();

    public EinkLieferinformationen getLieferinformationen() {
        return new EinkLieferinformationen();
    }

    public MaterialienUsed getMaterialien() {
        return new MaterialienUsed();
    }

    /**
     * The default name is the string form of createObjectId(); compareString and getShortName
     * reuse it, so sorting goes by that text unless a subclass renames the material.
     */
    public MsString getName() {
        return new MsString(createObjectId().toString());
    }

    public String getTypName() {
        return "?????";
    }

    public boolean isLeaf() {
        return false;
    }

    public void appendAsXmlTo(final XmlElement pElement, final EinkLieferant pLieferant) {

        // Only materials with matches for the supplier get a node, so the XML holds just branches
        // that lead to something relevant.
        final Materialien lMaterialien = getMaterialien().getMaterialienFor(pLieferant);

        if (lMaterialien.isEmpty()) {
            return;
        }
        final XmlElement lNode = new XmlElement("oneNode", getName().get());

        lNode.addXmlElement("objectId", asObjectIdString());
        pElement.addXmlElement(lNode);

        lMaterialien.appendAsXmlTo(lNode, pLieferant);

    }

    public ObjectId getLagerTeil() {
        return new ObjectId();
    }

    public EinkLieferinformationen getLieferinformationenFor(final EinkLieferant pLieferant) {
        return new EinkLieferinformationen();
    }

    public EinkLieferinformationen getLieferinformationenFor(final ObjectId pLagerTeil) {
        return new EinkLieferinformationen();
    }

    public boolean hasLieferinformationenFor(final EinkLieferant pLieferant) {
        return false;
    }

    public boolean hasMaterialienFor(final EinkLieferant pLieferant) {
        return false;
    }

    public boolean isLeistung() {
        return false;
    }

    public void appendAsXmlTo(final XmlElement pElement, final AbstractMaterialLeaf pAbstractMaterialLeaf) {
        final Materialien lMaterialien = getMaterialien().getMaterialienFor(pAbstractMaterialLeaf);

        if (lMaterialien.isEmpty()) {
            return;
        }

        final XmlElement lNode = new XmlElement("oneNode", getName().get());

        lNode.addXmlElement("objectId", asObjectIdString());
        pElement.addXmlElement(lNode);
        lMaterialien.appendAsXmlTo(lNode, pAbstractMaterialLeaf);
    }

    public boolean hasMaterialienFor(final AbstractMaterialLeaf pAbstractMaterialLeaf) {
        return false;
    }

    public MsString getShortName() {
        return getName();
    }

    /**
     * pLevel 0 and 1 write a node; above 1 the call returns with no output. The sorted children
     * receive pLevel + 1, so a call at level 1 passes 2 down.
     */
    public void append2LevelsAsXmlTo(final int pLevel, final XmlElement pElement, final AbstractMaterialLeaf pGruppe) {

        if (pLevel > 1) {
            return;
        }
        final MsAbstractCollection lMaterial = getMaterialien().getMaterialienFor(pGruppe);

        if (lMaterial.isEmpty()) {
            return;
        }

        final XmlElement lNode = new XmlElement("oneNode", getName().get());
        lNode.addXmlElement("objectId", asObjectIdString());
        pElement.addXmlElement(lNode);
        // The group variant attaches every price list of this material, while the supplier variant
        // below filters them to that supplier first.
        getPreislisten().appendAsXmlTo(lNode);

        ((Materialien) lMaterial.sort()).append2LevelsAsXmlTo(pLevel + 1, lNode, pGruppe);

    }

    public void append2LevelsAsXmlTo(final int pLevel, final XmlElement pElement, final EinkLieferant pLieferant) {

        if (pLevel > 1) {
            return;
        }
        final MsAbstractCollection lMaterial = getMaterialien().getMaterialienFor(pLieferant);

        if (lMaterial.isEmpty()) {
            return;
        }

        final XmlElement lNode = new XmlElement("oneNode", getName().get());
        lNode.addXmlElement("objectId", asObjectIdString());
        pElement.addXmlElement(lNode);
        getPreislisten().getPreislistenFor(pLieferant).appendAsXmlTo(lNode);

        ((Materialien) lMaterial.sort()).append2LevelsAsXmlTo(pLevel + 1, lNode, pLieferant);

    }

    /**
     * Einkauf creates the MaterialUsed link for this material, the kalk id and the text name; it
     * is added to whatever collection getMaterialien returns, and the cast requires the created
     * material to be a MaterialNode, otherwise ClassCastException.
     */
    public MaterialNode createMaterialNode(final ObjectId pKalkId, final MsString pTextname) {
        final MaterialUsedGenerated lMaterialUsed = Einkauf.getEinkauf()
                .createMaterial(this, pKalkId, pTextname);
        getMaterialien().add(lMaterialUsed);
        return (MaterialNode) lMaterialUsed.getMaterial();

    }

    public abstract void testMaterial();

    /**
     * Unlike the filtered variants, this one writes all materials, adds no price lists and casts
     * the sorted result to MaterialienUsed.
     */
    public void append2LevelsAsXmlTo(final int pLevel, final XmlElement pElement) {

        if (pLevel > 1) {
            return;
        }
        final MsAbstractCollection lMaterial = getMaterialien().getMaterialien();

        if (lMaterial.isEmpty()) {
            return;
        }

        final XmlElement lNode = new XmlElement("oneNode", getName().get());
        lNode.addXmlElement("objectId", asObjectIdString());
        pElement.addXmlElement(lNode);
        ((MaterialienUsed) lMaterial.sort()).append2LevelsAsXmlTo(pLevel + 1, lNode);

    }

    public boolean hasMaterialien() {
        return false;
    }

    public void deleteItem() {

    }

    public boolean isGelöscht() {
        return false;
    }

    public void setName(final String pStringToSet) {

    }

    public String compareString() {
        return getName().get();
    }

    public String getPathName() {
        return "";
    }

    public EinkPreislisten getPreislisten() {
        return new EinkPreislisten();
    }

    public EinkPreislisten getPreislistenFor(final EinkLieferant pLieferant) {
        return new EinkPreislisten();
    }

    /**
     * The component database's queryLoadObject is called on the parent before it is returned; the
     * parent must be a MaterialUsed or the cast fails.
     */
    public MaterialUsed getMaterialUsed() {
        ((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().queryLoadObject((MsObject) parent());
        return (MaterialUsed) parent();
    }

    @Override
    public AbstractMaterial getParent() {
        ((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().queryLoadObject((MsObject) parent());
        return (AbstractMaterial) parent();
    }

    public EinkPreislisten getPreislistenFor(final EinkPreislisten pPreislisten, final EinkLieferanten pLieferanten) {
        // Non-paper categories get the given price lists back unchanged; paper materials delegate
        // to the MaterialUsed parent, which getMaterialUsed loads first.
        if (!getKategorie().isPapier()) {
            return pPreislisten;
        }

        return getMaterialUsed().getPreislistenFor(pPreislisten, pLieferanten);
    }
}
