/*
 * Holds a direction symbol and a colour collection for paper, and passes each one to the
 * calculation's database through queryLoadObject every time its getter is called. Only the parent
 * constructor creates the two members. The no-arg and id constructors leave both null until a
 * setter supplies them.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.PapierFarben;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract class PapierLaufrichtungGenerated extends MsObject {

    protected MsSymbol laufrichtung;
    protected PapierFarben farben;

    // Konstruktoren
    public PapierLaufrichtungGenerated() {
        super();
    }

    public PapierLaufrichtungGenerated(Integer id) {
        this();
        setId(id);
    }

    public PapierLaufrichtungGenerated(MsObject parent) {
        // Unlike the other constructors, this one hands the parent to super and then creates both
        // members with this object as their parent.
        super(parent);
        laufrichtung = new MsSymbol(this);
        farben = new PapierFarben(this);
    }

    /**
     * Kalkulation.getKalkulation() must be an MsKomponentenObject or the cast throws. The load
     * request is unconditional, so it runs on every call, not only the first.
     */
    public MsSymbol getLaufrichtung() {
        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase()
            .queryLoadObject(laufrichtung);
        return laufrichtung;
    }

    public void setLaufrichtung(MsSymbol laufrichtung) {
        this.laufrichtung = laufrichtung;
    }

    public PapierFarben getFarben() {
        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase()
            .queryLoadObject(farben);
        return farben;
    }

    public void setFarben(PapierFarben farben) {
        this.farben = farben;
    }

    @Override
    public MsChilds childs() {
        MsChilds childs = super.childs();
        childs.add("Laufrichtung", laufrichtung);
        // Reads the fields directly, bypassing the load in the getters. After the no-arg
        // constructor, both children are registered as null.
        childs.add("Farben", farben);
        return childs;
    }

    @Override
    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsSymbol", "laufrichtung");
        ivars.add("beltavia.kalkulation.komponente.PapierFarben", "farben");
        return ivars;
    }

    public String infoString() {
        return super.infoString();
    }
}
