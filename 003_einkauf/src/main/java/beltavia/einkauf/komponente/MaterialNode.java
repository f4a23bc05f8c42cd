/*
 * Groups child materials in the getMaterialien() collection and forwards most queries to that
 * collection: supplier information, loading, tests, XML output and printing. Its category and path
 * name come from the material two levels up, through getParent().getParent(). Its price lists come
 * from getMaterialUsed(). The constructor taking a parent registers the new node in the Einkauf
 * database, and the three-argument constructor builds on it by also setting the name and the
 * calculation material id.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.MaterialNodeGenerated;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class MaterialNode extends MaterialNodeGenerated {
    public MaterialNode() {
        super();
    }

    public MaterialNode(final Integer parm1) {
        this();
        setId(parm1);
    }

    /**
     * Only this constructor, and the one that chains to it, add the node to the shared database;
     * the no-argument and id constructors do not.
     */
    public MaterialNode(final MsObject parm1) {
        this();
        setParent(parm1);
        Einkauf.getEinkauf().getDatabase().addObject(this);
    }

    public MaterialNode(final MsObject parSParent, final ObjectId parKalkMaterial, final MsString parName) {
        this(parSParent);
        setName(parName);
        setKalkMaterialien(parKalkMaterial);
    }

    @Override
    public void appendAsXmlTo(final XmlElement parElem) {
        // The Material element carries the node name as its text and holds the objectId, followed
        // by the XML of each child, so the children appear nested inside this element.
        final XmlElement xmlElem = new XmlElement("Material", getName().get());
        parElem.addXmlElement(xmlElem);
        xmlElem.addXmlElement("objectId", asObjectIdString());
        getMaterialien().appendAsXmlTo(xmlElem);
    }

    @Override
    public ObjectId getKalkMaterialId() {
        return getKalkMaterialien();
    }

    @Override
    public Kategorie getKategorie() {
        return getMaterialParent().getKategorie();
    }

    /**
     * The direct parent is skipped and the parent's parent is returned, so the node must already
     * be attached two levels deep for category and path lookups to work.
     */
    public AbstractMaterial getMaterialParent() {
        return getParent().getParent();
    }

    @Override
    public MsObject getSqlParent() {
        return parent();
    }

    @Override
    public String getTypName() {
        // Den Type liefert das Objekt
        return "Node";
    }

    @Override
    public String infoString() {
        final StringBuffer erg = new StringBuffer();
        erg.append("Node: ");
        erg.append(getName().get());
        return erg.toString();
    }

    public static void main(final String[] parm1) {
        final MsObject myEinkauf = new MaterialNode();
        System.out.println("Dummy: " + myEinkauf.toString());
    }

    @Override
    public void showAll() {
        MsSystem.println(infoString());
        getMaterialien().showAll();
    }

    @Override
    public boolean hasLieferinformationenFor(final EinkLieferant parLiefer) {
        return getMaterialien().hasLieferinformationenFor(parLiefer);
    }

    @Override
    public boolean hasMaterialienFor(final EinkLieferant parLiefer) {
        return getMaterialien().hasMaterialienFor(parLiefer);
    }

    @Override
    public void loadAll() {
        getMaterialien().loadAll();
    }

    @Override
    public boolean hasMaterialienFor(final AbstractMaterialLeaf parParent) {
        return getMaterialien().hasMaterialienFor(parParent);
    }

    @Override
    public void testMaterial() {
        // An empty child collection is reported as an error with the node's identity, name and
        // calculation material id, and in that case no child test runs.
        if (getMaterialien().isEmpty()) {
            MsSystem.printError("MaterialNode - testMaterial: keine Children: " + toString() + " " + getName() + " "
                    + getKalkMaterialien().toString());
        }
        else {
            getMaterialien().testMaterial();
        }
    }

    @Override
    public boolean hasMaterialien() {
        return getMaterialien().hasMaterialien();
    }

    public void addObject(final MsObject parObject) {
        getMaterialien().add(parObject);
    }

    public void exchangeParent(final MsObject parParentOld, final MsObject parParentNew) {
        // The cast requires the old parent to be a MaterialNode. If this node is found among its
        // children, the found entry gets the new parent; otherwise nothing changes.
        final MsFound result = ((MaterialNode) parParentOld).getMaterialien().searchMaterial(this);
        if (!result.isNil()) {
            result.result().parent(parParentNew);
        }
    }

    /**
     * Returns null when the object is not among the children. Otherwise it removes and returns the
     * entry the search found, which is the stored entry and not necessarily the passed reference.
     */
    public MsObject removeObject(final MsObject parObject) {
        final MsFound found = getMaterialien().searchMaterial((AbstractMaterial) parObject);
        if (found.isNil()) {
            return null;
        }
        else {
            final MsObject removed = found.result();
            getMaterialien().remove(removed);
            return removed;
        }
    }

    @Override
    public String getPathName() {
        // Joins the parent path and this name with one space, and adds no space when the parent
        // path is empty. For example, parent "Steel" and name "Bolt" give "Steel Bolt", while
        // parent "" gives just "Bolt".
        String pathName = getMaterialParent().getPathName();
        if (!pathName.equals("")) {
            pathName += " ";
        }
        return pathName + getName();
    }

    @Override
    public EinkPreislisten getPreislisten() {
        // The node keeps no price lists of its own; they are taken from the MaterialUsed returned
        // by getMaterialUsed.
        return getMaterialUsed().getPreislisten();
    }

    void newMethod() {

    }

    /**
     * Methode liefert wenn vorhanden die MaterialUsed zurück, die
     * auf das Material verweist, das identisch mit dem übergebenen ist
     */
    public MaterialUsed searchMaterialAndereLaufrichtung(final AbstractMaterial parMaterial) {
        return getMaterialien().searchMaterialAndereLaufrichtung(parMaterial);
    }

}
