/*
 * Holds a position status with a single name field. The constructors, name accessors and
 * reflection lists follow the same pattern as the person record, and the import and listing
 * methods forward to the parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TwPosStatusGenerated extends AbstractEinkaufObject {

    // ***** Ivars *****

    protected MsString _name = new MsString();

    // ***** Konstruktoren *****

    public TwPosStatusGenerated() {
        super();
    }

    public TwPosStatusGenerated(Integer id) {
        this();
        setId(id);
    }

    public TwPosStatusGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    // ***** Tools *****

    public MsString getName() {
        return _name;
    }

    public void setName(MsString name) {
        // Replaces the held MsString with the caller's object. A later setName(String) then writes
        // into that shared object.
        this._name = name;
    }

    public void setName(String name) {
        // Sets the content of the existing MsString, so it assumes _name is non-null. That holds
        // unless setName(null) was called.
        this._name.set(name);
    }

    // ***** Reflection *****

    @Override
    public MsChilds childs() {
        // Registers exactly one child, "Name", after the parent's entries.
        MsChilds childs = super.childs();
        childs.add("Name", _name);
        return childs;
    }

    @Override
    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        // Pairs the single field with its type string. It must stay in step with the childs()
        // entry above.
        ivars.add("beltavia.system.MsString", "name");
        return ivars;
    }

    // ***** Import String *****

    @Override
    public void importData(ImportedData values, XmlElement element) {
        super.importData(values, element);
    }

    // ***** Grid und ListenElement *****

    @Override
    public NamedObjectIds getAlleFelder() {
        return super.getAlleFelder();
    }

    public String getAsListenElement(ListenElement listenElement) {
        return super.getAsListenElement(listenElement);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

}
