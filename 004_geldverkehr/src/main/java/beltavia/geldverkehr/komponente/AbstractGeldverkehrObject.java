package beltavia.geldverkehr.komponente;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class AbstractGeldverkehrObject extends MsObject {

    public AbstractGeldverkehrObject() {
        super();
    }
    public AbstractGeldverkehrObject(int pdwKey) {
        super(pdwKey);
    }
    public AbstractGeldverkehrObject(Integer pKey) {
        super(pKey);
    }
    public AbstractGeldverkehrObject(MsObject pDTObject) {
        super(pDTObject);
    }
    public AbstractGeldverkehrObject(boolean init) {
        super(init);
    }
    /**
     * Empty by default, so subclasses add XML only when they need it.
     */
    public void appendAsXmlForCreatedObject(XmlElement pXmlElement) {}
    /**
     * Every object of this component answers with the one Geldverkehr instance as its component
     * object.
     */
    public MsKomponentenObject getKomponentenObject() {return Geldverkehr.getGeldverkehr();}
    /**
     * The default object of its kind is the first stored row (id 1: DebitorKonto:1 "unbestimmt", the default
     * BankKonto, Kasse, Bank, Bestand) or one not stored yet; the ...OhneDefault lists leave it out.
     */
    public boolean isDefaultObject() {return getIdAsInt() <= 1;}
}
