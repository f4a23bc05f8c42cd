/*
 * Material line of a daily time sheet entry. It adds a reference to a Nachkalkulationmaterial, a
 * quantity, an amount and a flag named queryPreis to TageszettelEingabe. The material reference
 * goes through the database's queryLoadObject whenever it is read. childs() and ivars() append the
 * four fields after the entries of the base class.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Nachkalkulationmaterial;
import beltavia.nachkalkulation.komponente.TageszettelEingabe;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class TageszettelEingabeMaterialGenerated extends TageszettelEingabe {

    protected Nachkalkulationmaterial _nachkalkulationMaterial;
    protected MsMenge _menge;
    protected MsAmount _betrag;
    protected MsBoolean _queryPreis;

    /**
     * Builds quantity, amount and flag; the material reference stays null.
     */
    public TageszettelEingabeMaterialGenerated() {
        _menge = new MsMenge();
        _betrag = new MsAmount();
        _queryPreis = new MsBoolean();
    }

    /**
     * The id goes to TageszettelEingabe first, then the same three value holders are created.
     */
    public TageszettelEingabeMaterialGenerated(Integer id) {
        super(id);
        _menge = new MsMenge();
        _betrag = new MsAmount();
        _queryPreis = new MsBoolean();
    }

    /**
     * Only the material is created, parented to this line, after the base class has built its own
     * employee.
     */
    public TageszettelEingabeMaterialGenerated(MsObject parent) {
        super(parent);
        _nachkalkulationMaterial = new Nachkalkulationmaterial(this);
    }

    /**
     * Every call passes the field to queryLoadObject before returning it.
     */
    public Nachkalkulationmaterial getNachkalkulationMaterial() {
        MsSystem.getDatabase().queryLoadObject(_nachkalkulationMaterial);
        return(_nachkalkulationMaterial);
    }

    public void setNachkalkulationMaterial(Nachkalkulationmaterial nachkalkulationMaterial) {
        _nachkalkulationMaterial = nachkalkulationMaterial;
    }

    public MsMenge getMenge() {
        return(_menge);
    }

    /**
     * Quantity and amount can only be swapped as whole instances; there is no overload that writes
     * into the existing holder.
     */
    public void setMenge(MsMenge menge) {
        _menge = menge;
    }

    public MsAmount getBetrag() {
        return(_betrag);
    }

    public void setBetrag(MsAmount betrag) {
        _betrag = betrag;
    }

    public MsBoolean getQueryPreis() {
        return(_queryPreis);
    }

    public void setQueryPreis(MsBoolean queryPreis) {
        _queryPreis = queryPreis;
    }

    /**
     * Writes into the existing MsBoolean, so references from getQueryPreis stay current.
     */
    public void setQueryPreis(Boolean queryPreis) {
        _queryPreis.set(queryPreis);
    }

    public void setQueryPreis(boolean queryPreis) {
        _queryPreis.set(queryPreis);
    }

    /**
     * The four keys come after everything TageszettelEingabe adds, in field order.
     */
    @Override public MsChilds childs() {
        MsChilds childs = super.childs();
        childs.add("NachkalkulationMaterial", _nachkalkulationMaterial);
        childs.add("Menge", _menge);
        childs.add("Betrag", _betrag);
        childs.add("QueryPreis", _queryPreis);
        return(childs);
    }

    @Override public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.nachkalkulation.komponente.Nachkalkulationmaterial", "nachkalkulationMaterial");
        ivars.add("beltavia.system.MsMenge", "menge");
        ivars.add("beltavia.system.MsAmount", "betrag");
        ivars.add("beltavia.system.MsBoolean", "queryPreis");
        return(ivars);
    }

    @Override public String infoString() {
        return(super.infoString());
    }

}
