/*
 * Extends AbstractApl with two child collections, Falzzeiten and Falzwerke, plus a Papierstärke
 * decimal and a QuerySchwierigkeitFortdruck flag. The collections are created with this object as
 * their parent. Their setters copy entries into the existing collection instead of replacing it,
 * so the collection object and its parent link stay the same. childs and ivars append the four
 * members after the superclass entries, in one shared order.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApl;
import beltavia.kalkulation.komponente.Falzwerke;
import beltavia.kalkulation.komponente.Falzzeiten;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class FalzmaschineGenerated extends AbstractApl {
                                              
    /**
     * Passing this while fields are being initialized means each collection receives its parent
     * before any constructor body of this class runs.
     */
    protected Falzzeiten _falzzeiten                               = new Falzzeiten(this);
    protected Falzwerke _falzwerke                                 = new Falzwerke(this);
    /**
     * Has only a wrapper setter, unlike the flag, so changing the value in place is done through
     * the object returned by getPapierstärke.
     */
    protected MsFixedDecimal _papierstärke                         = new MsFixedDecimal();
    protected MsBoolean _querySchwierigkeitFortdruck               = new MsBoolean();
    
    public FalzmaschineGenerated() {
    }
    
    public FalzmaschineGenerated(Integer id){
        this();
        this.setId(id);
    }
    
    public FalzmaschineGenerated(MsObject parent){
        this();
        this.setParent(parent);
    }
    // Falzzeiten
    public void setFalzzeiten(MsCollection collection){
        // Fills the existing collection from the argument rather than storing the argument, so
        // references obtained earlier from getFalzzeiten keep seeing the contents.
        _falzzeiten.fillFrom(collection);
    }
    public Falzzeiten getFalzzeiten(){
        return _falzzeiten;
    }
    // Falzwerke
    public void setFalzwerke(MsCollection collection){
        // Same pattern as setFalzzeiten: the Falzwerke object created with this parent stays in
        // place.
        _falzwerke.fillFrom(collection);
    }
    public Falzwerke getFalzwerke(){
        return _falzwerke;
    }
    // Papierstärke
    public MsFixedDecimal getPapierstärke(){
        return _papierstärke;
    }
    public void setPapierstärke(MsFixedDecimal papierstärke){
        // Replaces the decimal wrapper, and a null argument is stored unchanged.
        _papierstärke = papierstärke;
    }
    // QuerySchwierigkeitFortdruck
    public MsBoolean getQuerySchwierigkeitFortdruck(){
        return _querySchwierigkeitFortdruck;
    }
    public void setQuerySchwierigkeitFortdruck(MsBoolean querySchwierigkeitFortdruck){
        // Replaces the flag wrapper. The Boolean and boolean overloads below instead write into
        // whichever wrapper is current.
        _querySchwierigkeitFortdruck = querySchwierigkeitFortdruck;
    }
    public void setQuerySchwierigkeitFortdruck(Boolean querySchwierigkeitFortdruck){
        _querySchwierigkeitFortdruck.set(querySchwierigkeitFortdruck);
    }
    public void setQuerySchwierigkeitFortdruck(boolean querySchwierigkeitFortdruck){
        _querySchwierigkeitFortdruck.set(querySchwierigkeitFortdruck);
    }
    
    /**
     * Both collections are registered as child entries alongside the two value wrappers.
     */
    public MsChilds childs() {
        MsChilds childs = super.childs();
        childs.add ("Falzzeiten",_falzzeiten);
        childs.add ("Falzwerke",_falzwerke);
        childs.add ("Papierstärke",_papierstärke);
        childs.add ("QuerySchwierigkeitFortdruck",_querySchwierigkeitFortdruck);
        return childs;
    }
    /**
     * Type names are fully qualified and field names drop the underscore, which keeps the umlaut
     * in papierstärke. The order matches childs.
     */
    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.kalkulation.komponente.Falzzeiten","falzzeiten");
        ivars.add("beltavia.kalkulation.komponente.Falzwerke","falzwerke");
        ivars.add("beltavia.system.MsFixedDecimal","papierstärke");
        ivars.add("beltavia.system.MsBoolean","querySchwierigkeitFortdruck");
        return ivars;
    }
    
    /**
     * Returns the superclass text unchanged.
     */
    public String infoString(){
        return super.infoString();
    }
}
