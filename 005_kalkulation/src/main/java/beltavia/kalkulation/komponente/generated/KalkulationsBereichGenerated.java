/*
 * Holds one calculation area as two text names and two object ids. It publishes these four values
 * to the persistence layer through `childs()` and `ivars()`. The getters return the stored objects
 * directly and, unlike the root component, do not trigger any database load.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public abstract class KalkulationsBereichGenerated extends AbstractKalkulationsObject {

    
    /**
     * All four fields start as fresh empty value objects, so the getters return null only if a
     * setter was given null.
     */
    protected MsString _name = new MsString();
    protected MsString _name2 = new MsString();
    protected ObjectId _einkaufsId = new ObjectId();
    protected ObjectId _nachkalkId = new ObjectId();

    public KalkulationsBereichGenerated()
    {
    }
    
    public KalkulationsBereichGenerated(Integer id)
    {
        this();
        setId(id);
    }
    
    public KalkulationsBereichGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    
    public MsString getName() {
        return _name;
    }
    /**
     * Two kinds of setter exist. The `MsString` overload replaces the reference, which detaches
     * any object a caller got earlier from `getName()`. The `String` overload below writes into
     * the existing object, so earlier references see the new text. The same split applies to
     * `Name2`.
     */
    public void setName(MsString _name) {
        this._name = _name;
    }

    public void setName(String name) {
        this._name.set(name);
    }

    public MsString getName2() {
        return _name2;
    }
    public void setName2(MsString _name2) {
        this._name2 = _name2;
    }

    public void setName2(String name2) {
        this._name2.set(name2);
    }

    public ObjectId getEinkaufsId() {
        return _einkaufsId;
    }
    public void setEinkaufsId(ObjectId _einkaufsId) {
        this._einkaufsId = _einkaufsId;
    }

    public ObjectId getNachkalkId() {
        return _nachkalkId;
    }
    public void setNachkalkId(ObjectId _nachkalkId) {
        this._nachkalkId = _nachkalkId;
    }

    
    public MsChilds childs()
    {
        MsChilds ret = super.childs();
        ret.add("Name",_name);
        ret.add("Name2",_name2);
        ret.add("EinkaufsId",_einkaufsId);
        ret.add("NachkalkId",_nachkalkId);
        return ret;
    }
    
    public MsIvars ivars()
    {
            //ivars fuer KalkulationsBereich
            MsIvars ret = super.ivars();
            ret.add("beltavia.system.MsString","name");
            ret.add("beltavia.system.MsString","name2");
            ret.add("beltavia.system.ObjectId","einkaufsId");
            ret.add("beltavia.system.ObjectId","nachkalkId");
            return ret;
   }
    
    public String infoString()
    {
        return super.infoString();
    }

}
