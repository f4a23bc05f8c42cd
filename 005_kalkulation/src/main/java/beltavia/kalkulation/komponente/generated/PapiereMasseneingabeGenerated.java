/*
 * Holds the inputs of a bulk entry for paper material: a category, a sort, a grammage and a
 * colour, on top of MaterialMasseneingabe. Category and sort are references that start null and
 * are passed to the calculation's database queryLoadObject on every get. Grammage and colour are
 * wrappers created at field initialization and returned directly. childs() and ivars() add the
 * four fields in the same order after the superclass entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MaterialMasseneingabe;
import beltavia.kalkulation.komponente.PapierKategorie;
import beltavia.kalkulation.komponente.PapierSorte;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class PapiereMasseneingabeGenerated extends MaterialMasseneingabe {

    /**
     * Null until setKategorie runs. Until then, getKategorie passes null to queryLoadObject, and
     * the same holds for _sorte and getSorte.
     */
    protected PapierKategorie _kategorie;
    protected PapierSorte _sorte;
    protected MsInteger _grammatur = new MsInteger();
    protected MsString _farbe = new MsString();

    // Konstruktoren
    public PapiereMasseneingabeGenerated() {
        super();
    }

    public PapiereMasseneingabeGenerated(Integer id) {
        this();
        setId(id);
    }

    public PapiereMasseneingabeGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    /**
     * Kalkulation.getKalkulation() must be an MsKomponentenObject, or the cast throws before
     * anything is returned.
     */
    public PapierKategorie getKategorie() {
        (((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase())
        .queryLoadObject(_kategorie);
        return _kategorie;
    }

    public void setKategorie(PapierKategorie kategorie) {
        _kategorie = kategorie;
    }

    public PapierSorte getSorte() {
        (((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase())
        .queryLoadObject(_sorte);
        return _sorte;
    }

    public void setSorte(PapierSorte sorte) {
        _sorte = sorte;
    }

    public MsInteger getGrammatur() {
        return _grammatur;
    }

    public void setGrammatur(MsInteger value) {
        _grammatur = value;
    }

    /**
     * The Integer and int overloads write into the existing MsInteger, so earlier references from
     * getGrammatur see the new value. setGrammatur(MsInteger) swaps the object instead.
     */
    public void setGrammatur(Integer value) {
        _grammatur.set(value);
    }

    public void setGrammatur(int value) {
        _grammatur.set(value);
    }

    public MsString getFarbe() {
        return _farbe;
    }

    public void setFarbe(MsString value) {
        _farbe = value;
    }

    public void setFarbe(String value) {
        _farbe.set(value);
    }

    public MsChilds childs() {
        // Reads the fields directly, so a category or sort that was never set is registered as
        // null and no load is triggered.
        MsChilds childs = super.childs();
        childs.add("Kategorie", _kategorie);
        childs.add("Sorte", _sorte);
        childs.add("Grammatur", _grammatur);
        childs.add("Farbe", _farbe);
        return childs;
    }

    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.kalkulation.komponente.PapierKategorie", "kategorie");
        ivars.add("beltavia.kalkulation.komponente.PapierSorte", "sorte");
        ivars.add("beltavia.system.MsInteger", "grammatur");
        ivars.add("beltavia.system.MsString", "farbe");
        return ivars;
    }

    public String infoString() {
        return super.infoString();
    }
}
