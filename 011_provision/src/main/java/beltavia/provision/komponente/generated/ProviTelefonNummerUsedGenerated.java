/*
 * Pairs an MsAbstractTelefonNummer reference with an MsBoolean flag, isGelöscht, and lists both in
 * childs and ivars. Subclasses must implement initNummer. On every call, getNummer passes the held
 * reference to the database's queryLoadObject before returning it.
 */
package beltavia.provision.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ProviTelefonNummerUsedGenerated  extends MsObject  {

    /**
     * Has no initializer, so it is null until setNummer assigns it, and childs passes whatever
     * value it holds at that moment.
     */
    protected MsAbstractTelefonNummer _nummer    ;
    protected MsBoolean               _isGelöscht = new MsBoolean();

    public ProviTelefonNummerUsedGenerated()                { super();     }
    public ProviTelefonNummerUsedGenerated(Integer id)     { super(); setId(id); }
    public ProviTelefonNummerUsedGenerated (MsObject newParent)  { super(); setParent(newParent);  }

    abstract public void initNummer();

    public MsAbstractTelefonNummer getNummer() { MsSystem.getDatabase().queryLoadObject(_nummer); return _nummer; }
    public void setNummer (MsAbstractTelefonNummer newValue)     { this._nummer = newValue;                                   }

    public MsBoolean getIsGelöscht() { return _isGelöscht; }
    /**
     * The MsBoolean overload swaps in the given object, while the Boolean and boolean overloads
     * call set on the object already held. An earlier reference from getIsGelöscht therefore sees
     * changes made through the latter two, but a replacement leaves it detached.
     */
    public void setIsGelöscht(MsBoolean value) { _isGelöscht = value; }
    public void setIsGelöscht(Boolean value) { _isGelöscht.set(value); }
    public void setIsGelöscht(boolean value) { _isGelöscht.set(value); }


    @Override
    public MsChilds childs() {
        final MsChilds child = super.childs();
        child.add("Nummer", _nummer);
        child.add("IsGelöscht", _isGelöscht);
        return child;
    }


    @Override
    public MsIvars ivars() {
        final MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsAbstractTelefonNummer", "nummer");
        ivars.add("beltavia.system.MsBoolean", "isGelöscht");
        return ivars;
    }

    @Override
    public void importData(final ImportedData data, final XmlElement importElement) {
        super.importData(data, importElement);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

}
