/*
 * Typed collection of LagerBereich elements whose get casts the stored element and passes it to
 * queryLoadObject before returning it; first and last both delegate to get.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.LagerBereich;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

abstract public class LagerBereicheGenerated extends MsAbstractCollection {
    public LagerBereicheGenerated() {
        super();
    }
    public LagerBereicheGenerated(Integer id) {
        super(id);
    }
    public LagerBereicheGenerated(MsObject parent)  {
        super(parent);
    }
    @Override
    public LagerBereich get(int x) {
        LagerBereich obj = (LagerBereich) elements.get(x);
        MsSystem.getDatabase().queryLoadObject(obj);
        return obj;
    }
    public LagerBereich first() {
        return get(0);
    }
    public LagerBereich last() {
        // With size() of 4 this reads index 3; with an empty collection it asks for index -1.
        return get(size() - 1);
    }
    @Override
    public String getElementTyp() {
    	return "LagerBereich";
    }
    @Override
    public String infoString() {
        return super.infoString();
    }
}
