/*
 * Category object on top of AbstractMaterialObject with a name text, a Mengeneinheit reference and
 * an ObjectId. Name and id are created by field initialisers and exist after every constructor.
 * The unit reference stays null until setEinheit and is loaded through the database layer whenever
 * it is read. childs() and ivars() extend the inherited lists with these three fields.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AbstractMaterialObject;
import beltavia.nachkalkulation.komponente.Mengeneinheit;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

/**
 * == Nachkalkulation == Material == Materialkategorie == Generated == Abstract
 * Kategorie für Nachkalkulationsmaterial
 *
 */
public abstract class MaterialKategorieGenerated extends AbstractMaterialObject {
    /**
     * Initialisers run before the constructor bodies, so setId and setParent in the chained
     * constructors already see these objects.
     */
    protected MsString _name = new MsString();
    /**
     * Not created by any constructor; it stays null until setEinheit is called.
     */
    protected Mengeneinheit _einheit;
    protected ObjectId _kalkulationsId = new ObjectId();

    public MaterialKategorieGenerated() {
        super();
    }

    /**
     * Runs the no-argument constructor first, then applies the id; the parent constructor works
     * the same way with setParent.
     */
    public MaterialKategorieGenerated(final Integer id) {
        this();
        setId(id);
    }

    public MaterialKategorieGenerated(final MsObject parent) {
        this();
        setParent(parent);
    }

    @Override
    public MsChilds childs() {
        final MsChilds ret = super.childs();

        ret.add("Name", _name);
        ret.add("Einheit", _einheit);
        ret.add("KalkulationsId", _kalkulationsId);

        return ret;
    }

    /**
     * @return the einheit
     */
    public Mengeneinheit getEinheit() {
        // Each read passes _einheit to queryLoadObject before returning it.
        MsSystem.getDatabase().queryLoadObject(_einheit);
        return _einheit;
    }

    /**
     * @return the kalkulationsId
     */
    public ObjectId getKalkulationsId() {
        return _kalkulationsId;
    }

    /**
     * @return the name
     */
    public MsString getName() {
        return _name;
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

    @Override
    public MsIvars ivars() {
        final MsIvars ret = super.ivars();

        ret.add("beltavia.system.MsString", "name");
        ret.add("beltavia.nachkalkulation.komponente.Mengeneinheit", "einheit");
        ret.add("beltavia.system.ObjectId", "kalkulationsId");

        return ret;
    }

    /**
     * @param einheit
     *            the einheit to set
     */
    public void setEinheit(final Mengeneinheit einheit) {
        _einheit = einheit;
    }

    /**
     * @param kalkulationsId
     *            the kalkulationsId to set
     */
    public void setKalkulationsId(final ObjectId kalkulationsId) {
        _kalkulationsId = kalkulationsId;
    }

    /**
     * @param name
     */
    public void setName(final String name) {
        // Writes into the existing MsString, so earlier results of getName see the new text; the
        // MsString overload replaces the object.
        _name.set(name);
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(final MsString name) {
        _name = name;
    }
}
