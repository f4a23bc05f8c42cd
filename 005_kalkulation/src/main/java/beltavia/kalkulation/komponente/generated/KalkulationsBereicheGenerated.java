/*
 * Holds a list of calculation areas and hands out elements by position, with each element loaded
 * from the database through the current calculation before it is returned.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.KalkulationsBereich;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public abstract class KalkulationsBereicheGenerated extends MsAbstractCollection {

    
    public KalkulationsBereicheGenerated()
    {
    }
    
    public KalkulationsBereicheGenerated(Integer id)
    {
        this();
        setId(id);
    }
    
    public KalkulationsBereicheGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    
        /**
         * The element is cast to `KalkulationsBereich` and loaded on every access. `first()` asks
         * for index 0 and `last()` for `size()-1`, so on an empty list both ask for an index
         * outside the list.
         */
        public KalkulationsBereich get(int index)
        {
            KalkulationsBereich obj = (KalkulationsBereich) elements.get(index);
            Kalkulation.getKalkulation().getDatabase().queryLoadObject(obj);
            return obj;
        }

    public KalkulationsBereich first() {
        return get(0);
    }

    public KalkulationsBereich last() {
        return get(size()-1);
    }

    public String getElementTyp() { return "KalkulationsBereich"; }

    
    public String infoString()
    {
        return super.infoString();
    }

}
