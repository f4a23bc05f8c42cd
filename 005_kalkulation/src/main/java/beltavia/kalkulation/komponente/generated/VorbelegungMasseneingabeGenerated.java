/*
 * Abstract base that keeps seventeen values: three MsBoolean flags, several MsInteger and
 * MsFixedDecimal values, and five references to other component types. The wrapper fields are
 * created with the object and their getters return the field directly. The five component
 * references start as null, and each of their getters first passes the current reference to
 * queryLoadObject on the database of the object returned by Kalkulation.getKalkulation(). childs()
 * and ivars() extend the superclass lists with one entry per field, in declaration order.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.FaserrichtungTyp;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.kalkulation.komponente.PreisEinheit;
import beltavia.kalkulation.komponente.Wue4hrung;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class VorbelegungMasseneingabeGenerated extends AbstractKalkulationsObject {

    // instanzvariablen
    protected MsBoolean _queryAuftragsbezogenBestellen = new MsBoolean();
    protected MsBoolean _queryLagersorte = new MsBoolean();
    protected MsBoolean _queryKeineBestandsführung = new MsBoolean();
    /**
     * No code ties these values to each other: setMinBestand and setMaxBestand accept any values
     * independently, so a minimum larger than the maximum is stored as given.
     */
    protected MsInteger _minBestand = new MsInteger();
    protected MsInteger _maxBestand = new MsInteger();
    protected MsInteger _mindestabnahme = new MsInteger();
    /**
     * These five references have no initializer and stay null until their setter runs; until then
     * their getters hand null to queryLoadObject and return null.
     */
    protected PreisEinheit _preisEinheit;
    protected MengenEinheit _mengenEinheit;
    protected Lieferfrist _lieferfrist;
    protected Wue4hrung _währung;
    /**
     * The Rolle group repeats the Bogen group's integer and decimal values but has no
     * FaserrichtungTyp counterpart.
     */
    protected MsInteger _bogenFalzerschwernis = new MsInteger();
    protected MsInteger _bogenDruckerschwernis = new MsInteger();
    protected FaserrichtungTyp _bogenFaserrichtung;
    /**
     * The MsFixedDecimal fields have only a setter that takes a wrapper; there is no primitive
     * overload that writes into the existing object.
     */
    protected MsFixedDecimal _bogenVolumen = new MsFixedDecimal();
    protected MsInteger _rolleFalzerschwernis = new MsInteger();
    protected MsInteger _rolleDruckerschwernis = new MsInteger();
    protected MsFixedDecimal _rolleVolumen = new MsFixedDecimal();

    // konstruktor
    public VorbelegungMasseneingabeGenerated() {
        super();
    }

    public VorbelegungMasseneingabeGenerated(Integer id) {
        // this() runs super() and all seventeen field initializers before setId, so the id is set
        // on a fully built object.
        this();
        setId(id);
    }

    public VorbelegungMasseneingabeGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    // GETTER/SETTER
    public MsBoolean getQueryAuftragsbezogenBestellen() {
        return _queryAuftragsbezogenBestellen;
    }

    public void setQueryAuftragsbezogenBestellen(MsBoolean queryAuftragsbezogenBestellen) {
        // Swapping the wrapper means a wrapper obtained earlier through the getter, or stored by
        // an earlier childs() call, no longer follows this field.
        _queryAuftragsbezogenBestellen = queryAuftragsbezogenBestellen;
    }

    public void setQueryAuftragsbezogenBestellen(Boolean queryAuftragsbezogenBestellen) {
        // Writes into the current wrapper, so every holder of that wrapper sees the new value.
        // After null was passed to the MsBoolean overload, this throws a NullPointerException.
        _queryAuftragsbezogenBestellen.set(queryAuftragsbezogenBestellen);
    }

    public void setQueryAuftragsbezogenBestellen(boolean queryAuftragsbezogenBestellen) {
        _queryAuftragsbezogenBestellen.set(queryAuftragsbezogenBestellen);
    }

    public MsBoolean getQueryLagersorte() {
        return _queryLagersorte;
    }

    public void setQueryLagersorte(MsBoolean queryLagersorte) {
        _queryLagersorte = queryLagersorte;
    }

    public void setQueryLagersorte(Boolean queryLagersorte) {
        _queryLagersorte.set(queryLagersorte);
    }

    public void setQueryLagersorte(boolean queryLagersorte) {
        _queryLagersorte.set(queryLagersorte);
    }

    public MsBoolean getQueryKeineBestandsführung() {
        return _queryKeineBestandsführung;
    }

    public void setQueryKeineBestandsführung(MsBoolean queryKeineBestandsführung) {
        _queryKeineBestandsführung = queryKeineBestandsführung;
    }

    public void setQueryKeineBestandsführung(Boolean queryKeineBestandsführung) {
        _queryKeineBestandsführung.set(queryKeineBestandsführung);
    }

    public void setQueryKeineBestandsführung(boolean queryKeineBestandsführung) {
        _queryKeineBestandsführung.set(queryKeineBestandsführung);
    }

    public MsInteger getMinBestand() {
        return _minBestand;
    }

    public void setMinBestand(MsInteger minBestand) {
        // The same replace-versus-write split applies to every MsInteger field here: the MsInteger
        // overload swaps the object, while the Integer and int overloads write into the existing
        // one.
        _minBestand = minBestand;
    }

    public void setMinBestand(Integer minBestand) {
        _minBestand.set(minBestand);
    }

    public void setMinBestand(int minBestand) {
        _minBestand.set(minBestand);
    }

    public MsInteger getMaxBestand() {
        return _maxBestand;
    }

    public void setMaxBestand(MsInteger maxBestand) {
        _maxBestand = maxBestand;
    }

    public void setMaxBestand(Integer maxBestand) {
        _maxBestand.set(maxBestand);
    }

    public void setMaxBestand(int maxBestand) {
        _maxBestand.set(maxBestand);
    }

    public MsInteger getMindestabnahme() {
        return _mindestabnahme;
    }

    public void setMindestabnahme(MsInteger mindestabnahme) {
        _mindestabnahme = mindestabnahme;
    }

    public void setMindestabnahme(Integer mindestabnahme) {
        _mindestabnahme.set(mindestabnahme);
    }

    public void setMindestabnahme(int mindestabnahme) {
        _mindestabnahme.set(mindestabnahme);
    }

    public PreisEinheit getPreisEinheit() {
        // The cast result is used only for its database. The load call runs on every get, even
        // when the same reference was already passed before.
        MsKomponentenObject kalkulation = (MsKomponentenObject) Kalkulation.getKalkulation();
        kalkulation.getDatabase().queryLoadObject(_preisEinheit);
        return _preisEinheit;
    }

    public void setPreisEinheit(PreisEinheit preisEinheit) {
        // Only stores the reference; the queryLoadObject call for it happens on the next
        // getPreisEinheit.
        _preisEinheit = preisEinheit;
    }

    public MengenEinheit getMengenEinheit() {
        MsKomponentenObject kalkulation = (MsKomponentenObject) Kalkulation.getKalkulation();
        kalkulation.getDatabase().queryLoadObject(_mengenEinheit);
        return _mengenEinheit;
    }

    public void setMengenEinheit(MengenEinheit mengenEinheit) {
        _mengenEinheit = mengenEinheit;
    }

    public Lieferfrist getLieferfrist() {
        // This follows the same pattern as getPreisEinheit: the current reference, possibly null,
        // goes through queryLoadObject before it is returned.
        MsKomponentenObject kalkulation = (MsKomponentenObject) Kalkulation.getKalkulation();
        kalkulation.getDatabase().queryLoadObject(_lieferfrist);
        return _lieferfrist;
    }

    public void setLieferfrist(Lieferfrist lieferfrist) {
        _lieferfrist = lieferfrist;
    }

    public Wue4hrung getWährung() {
        // The getter and setter use the type name Wue4hrung while the field and key use "währung",
        // so both spellings must stay as they are to match ivars().
        MsKomponentenObject kalkulation = (MsKomponentenObject) Kalkulation.getKalkulation();
        kalkulation.getDatabase().queryLoadObject(_währung);
        return _währung;
    }

    public void setWährung(Wue4hrung währung) {
        _währung = währung;
    }

    public MsInteger getBogenFalzerschwernis() {
        return _bogenFalzerschwernis;
    }

    public void setBogenFalzerschwernis(MsInteger bogenFalzerschwernis) {
        _bogenFalzerschwernis = bogenFalzerschwernis;
    }

    public void setBogenFalzerschwernis(Integer bogenFalzerschwernis) {
        _bogenFalzerschwernis.set(bogenFalzerschwernis);
    }

    public void setBogenFalzerschwernis(int bogenFalzerschwernis) {
        _bogenFalzerschwernis.set(bogenFalzerschwernis);
    }

    public MsInteger getBogenDruckerschwernis() {
        return _bogenDruckerschwernis;
    }

    public void setBogenDruckerschwernis(MsInteger bogenDruckerschwernis) {
        _bogenDruckerschwernis = bogenDruckerschwernis;
    }

    public void setBogenDruckerschwernis(Integer bogenDruckerschwernis) {
        _bogenDruckerschwernis.set(bogenDruckerschwernis);
    }

    public void setBogenDruckerschwernis(int bogenDruckerschwernis) {
        _bogenDruckerschwernis.set(bogenDruckerschwernis);
    }

    public FaserrichtungTyp getBogenFaserrichtung() {
        MsKomponentenObject kalkulation = (MsKomponentenObject) Kalkulation.getKalkulation();
        // The same per-call load applies here. Of the Bogen fields, this is the only getter that
        // touches the database.
        kalkulation.getDatabase().queryLoadObject(_bogenFaserrichtung);
        return _bogenFaserrichtung;
    }

    public void setBogenFaserrichtung(FaserrichtungTyp bogenFaserrichtung) {
        _bogenFaserrichtung = bogenFaserrichtung;
    }

    public MsFixedDecimal getBogenVolumen() {
        return _bogenVolumen;
    }

    public void setBogenVolumen(MsFixedDecimal bogenVolumen) {
        // Replaces the decimal object, so a value read earlier through getBogenVolumen is not this
        // field any more.
        _bogenVolumen = bogenVolumen;
    }

    public MsInteger getRolleFalzerschwernis() {
        return _rolleFalzerschwernis;
    }

    public void setRolleFalzerschwernis(MsInteger rolleFalzerschwernis) {
        _rolleFalzerschwernis = rolleFalzerschwernis;
    }

    public void setRolleFalzerschwernis(Integer rolleFalzerschwernis) {
        _rolleFalzerschwernis.set(rolleFalzerschwernis);
    }

    public void setRolleFalzerschwernis(int rolleFalzerschwernis) {
        _rolleFalzerschwernis.set(rolleFalzerschwernis);
    }

    public MsInteger getRolleDruckerschwernis() {
        return _rolleDruckerschwernis;
    }

    public void setRolleDruckerschwernis(MsInteger rolleDruckerschwernis) {
        _rolleDruckerschwernis = rolleDruckerschwernis;
    }

    public void setRolleDruckerschwernis(Integer rolleDruckerschwernis) {
        _rolleDruckerschwernis.set(rolleDruckerschwernis);
    }

    public void setRolleDruckerschwernis(int rolleDruckerschwernis) {
        _rolleDruckerschwernis.set(rolleDruckerschwernis);
    }

    public MsFixedDecimal getRolleVolumen() {
        return _rolleVolumen;
    }

    public void setRolleVolumen(MsFixedDecimal rolleVolumen) {
        _rolleVolumen = rolleVolumen;
    }

    // HILFSMETHODEn
    public MsChilds childs() {
        // Keys are the field names with a capital first letter, in declaration order. The five
        // component references are added as they stand, which is null if their setter never ran.
        MsChilds childs = super.childs();
        childs.add("QueryAuftragsbezogenBestellen", _queryAuftragsbezogenBestellen);
        childs.add("QueryLagersorte", _queryLagersorte);
        childs.add("QueryKeineBestandsführung", _queryKeineBestandsführung);
        childs.add("MinBestand", _minBestand);
        childs.add("MaxBestand", _maxBestand);
        childs.add("Mindestabnahme", _mindestabnahme);
        childs.add("PreisEinheit", _preisEinheit);
        childs.add("MengenEinheit", _mengenEinheit);
        childs.add("Lieferfrist", _lieferfrist);
        childs.add("Währung", _währung);
        childs.add("BogenFalzerschwernis", _bogenFalzerschwernis);
        childs.add("BogenDruckerschwernis", _bogenDruckerschwernis);
        childs.add("BogenFaserrichtung", _bogenFaserrichtung);
        childs.add("BogenVolumen", _bogenVolumen);
        childs.add("RolleFalzerschwernis", _rolleFalzerschwernis);
        childs.add("RolleDruckerschwernis", _rolleDruckerschwernis);
        childs.add("RolleVolumen", _rolleVolumen);
        return childs;
    }

    public MsIvars ivars() {
        // Each entry pairs the fully qualified class name of the field type with the field name
        // written with a lowercase first letter. The order and names must stay in step with the
        // fields and childs() when a field is added or renamed.
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsBoolean", "queryAuftragsbezogenBestellen");
        ivars.add("beltavia.system.MsBoolean", "queryLagersorte");
        ivars.add("beltavia.system.MsBoolean", "queryKeineBestandsführung");
        ivars.add("beltavia.system.MsInteger", "minBestand");
        ivars.add("beltavia.system.MsInteger", "maxBestand");
        ivars.add("beltavia.system.MsInteger", "mindestabnahme");
        ivars.add("beltavia.kalkulation.komponente.PreisEinheit", "preisEinheit");
        ivars.add("beltavia.kalkulation.komponente.MengenEinheit", "mengenEinheit");
        ivars.add("beltavia.kalkulation.komponente.Lieferfrist", "lieferfrist");
        ivars.add("beltavia.kalkulation.komponente.Wue4hrung", "währung");
        ivars.add("beltavia.system.MsInteger", "bogenFalzerschwernis");
        ivars.add("beltavia.system.MsInteger", "bogenDruckerschwernis");
        ivars.add("beltavia.kalkulation.komponente.FaserrichtungTyp", "bogenFaserrichtung");
        ivars.add("beltavia.system.MsFixedDecimal", "bogenVolumen");
        ivars.add("beltavia.system.MsInteger", "rolleFalzerschwernis");
        ivars.add("beltavia.system.MsInteger", "rolleDruckerschwernis");
        ivars.add("beltavia.system.MsFixedDecimal", "rolleVolumen");
        return ivars;
    }

    public String infoString() {
        return super.infoString();
    }
}
