/*
 * Describes a material entry in the follow-up costing as a persistent object. It holds two
 * ObjectId references, a name, an optional own cost centre, a material category and a nested
 * collection of further material entries. childs() and ivars() publish each of these fields under
 * a fixed key and class name, layered on top of what AbstractMaterialObject already reports. The
 * two object references are not created here; their getters route through the database's
 * queryLoadObject on each read.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AbstractMaterialObject;
import beltavia.nachkalkulation.komponente.Kostenstelle;
import beltavia.nachkalkulation.komponente.MaterialKategorie;
import beltavia.nachkalkulation.komponente.Nachkalkulationmaterialien;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class NachkalkulationmaterialGenerated extends AbstractMaterialObject {

    /**
     * Created empty by the no-argument constructor; setKalkulationsMaterialId replaces the
     * instance rather than writing into it.
     */
    protected ObjectId _kalkulationsMaterialId;
    protected MsString _name;
    protected ObjectId _lagerteilId;
    /**
     * Left null by every constructor here, so it stays null until setEigeneKostenstelle is called
     * or the superclass machinery fills it.
     */
    protected Kostenstelle _eigeneKostenstelle;
    protected MaterialKategorie _materialKategorie;
    /**
     * Built with this object as its parent, so nested material entries form a tree below this
     * entry.
     */
    protected Nachkalkulationmaterialien _children;

    public NachkalkulationmaterialGenerated() {
        _kalkulationsMaterialId = new ObjectId();
        _name = new MsString();
        _lagerteilId = new ObjectId();
        _children = new Nachkalkulationmaterialien(this);
    }

    /**
     * this() runs first so all value fields exist before setId is applied.
     */
    public NachkalkulationmaterialGenerated(Integer id) {
        this();
        setId(id);
    }

    /**
     * Same order as the id constructor: fields are created first, then the parent is attached.
     */
    public NachkalkulationmaterialGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    public ObjectId getKalkulationsMaterialId() {
        return(_kalkulationsMaterialId);
    }

    public void setKalkulationsMaterialId(ObjectId kalkulationsMaterialId) {
        _kalkulationsMaterialId = kalkulationsMaterialId;
    }

    public MsString getName() {
        return(_name);
    }

    /**
     * Swaps the MsString instance itself, so a caller that keeps the passed object shares it with
     * this entry.
     */
    public void setName(MsString name) {
        _name = name;
    }

    /**
     * Writes into the existing MsString instead of replacing it, so references handed out earlier
     * by getName see the new text.
     */
    public void setName(String name) {
        _name.set(name);
    }

    public ObjectId getLagerteilId() {
        return(_lagerteilId);
    }

    public void setLagerteilId(ObjectId lagerteilId) {
        _lagerteilId = lagerteilId;
    }

    /**
     * Passes the field to the database's queryLoadObject on every call before returning it, so the
     * result reflects whatever that call does to the referenced object.
     */
    public Kostenstelle getEigeneKostenstelle() {
        MsSystem.getDatabase().queryLoadObject(_eigeneKostenstelle);
        return(_eigeneKostenstelle);
    }

    public void setEigeneKostenstelle(Kostenstelle eigeneKostenstelle) {
        _eigeneKostenstelle = eigeneKostenstelle;
    }

    public MaterialKategorie getMaterialKategorie() {
        MsSystem.getDatabase().queryLoadObject(_materialKategorie);
        return(_materialKategorie);
    }

    public void setMaterialKategorie(MaterialKategorie materialKategorie) {
        _materialKategorie = materialKategorie;
    }

    /**
     * Copies into the collection built in the constructor through fillFrom instead of reassigning
     * the field, so the parent link set at construction is kept.
     */
    public void setChildren(MsCollection children) {
        _children.fillFrom(children);
    }

    public Nachkalkulationmaterialien getChildren() {
        return(_children);
    }

    /**
     * Keys are added after the superclass entries, in declaration order; the null references for
     * cost centre and category are added as they are.
     */
    @Override public MsChilds childs() {
        MsChilds childs = super.childs();
        childs.add("KalkulationsMaterialId", _kalkulationsMaterialId);
        childs.add("Name", _name);
        childs.add("LagerteilId", _lagerteilId);
        childs.add("EigeneKostenstelle", _eigeneKostenstelle);
        childs.add("MaterialKategorie", _materialKategorie);
        childs.add("Children", _children);
        return(childs);
    }

    /**
     * Pairs each field's full class name with its field name, matching the six keys added in
     * childs().
     */
    @Override public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.ObjectId", "kalkulationsMaterialId");
        ivars.add("beltavia.system.MsString", "name");
        ivars.add("beltavia.system.ObjectId", "lagerteilId");
        ivars.add("beltavia.nachkalkulation.komponente.Kostenstelle", "eigeneKostenstelle");
        ivars.add("beltavia.nachkalkulation.komponente.MaterialKategorie", "materialKategorie");
        ivars.add("beltavia.nachkalkulation.komponente.Nachkalkulationmaterialien", "children");
        return(ivars);
    }

    @Override public void importData(ImportedData data, XmlElement xmlNode) {
        super.importData(data, xmlNode);
    }

    @Override public NamedObjectIds getAlleFelder() {
        NamedObjectIds felder = super.getAlleFelder();
        return(felder);
    }

    @Override public String getAsListenElement(ListenElement element) {
        return(super.getAsListenElement(element));
    }

    @Override public String infoString() {
        return(super.infoString());
    }

}
