/*
 * Holds a single description string for a base paper colour and registers it as the child
 * Bezeichnung and the ivar bezeichnung.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class PapierStammfarbeGenerated extends MsObject {

    protected MsString bezeichnung;

    // Konstruktoren
    public PapierStammfarbeGenerated() {
        super();
        // Created in the constructor rather than at declaration, so every constructor path must
        // create it. The id constructor reaches this line via this(), and the parent constructor
        // repeats the assignment.
        bezeichnung = new MsString();
    }

    public PapierStammfarbeGenerated(Integer id) {
        this();
        setId(id);
    }

    /**
     * Creates bezeichnung together with the parent link.
     */
    public PapierStammfarbeGenerated(MsObject parent) {
        super(parent);
        bezeichnung = new MsString();
    }

    public MsString getBezeichnung() {
        return bezeichnung;
    }

    public void setBezeichnung(MsString bezeichnung) {
        this.bezeichnung = bezeichnung;
    }

    public void setBezeichnung(String value) {
        // Writes into the current MsString, whereas setBezeichnung(MsString) above replaces the
        // object. If null was passed there, this call throws NullPointerException.
        bezeichnung.set(value);
    }

    public MsChilds childs() {
        MsChilds childs = super.childs();
        childs.add("Bezeichnung", bezeichnung);
        return childs;
    }

    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString", "bezeichnung");
        return ivars;
    }

    public String infoString() {
        return super.infoString();
    }
}
