/*
 * Extends IstData with references to a Tue4tigkeit, a Lohnzuschlag and a
 * TageszettelEingabeTue4tigkeit, plus a time, a fixed-decimal block count, two MsAmount cost
 * values and an MsBoolean flag. The three reference getters pass their field to queryLoadObject on
 * each call, while the five value getters return their field directly. All eight fields are
 * registered with the framework through childs and ivars in one shared order. The remaining
 * overrides only delegate to IstData, so import, field listing and display add nothing at this
 * level.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.IstData;
import beltavia.nachkalkulation.komponente.Lohnzuschlag;
import beltavia.nachkalkulation.komponente.TageszettelEingabeTue4tigkeit;
import beltavia.nachkalkulation.komponente.Tue4tigkeit;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class Tue4tigkeitsDataGenerated extends IstData
{
    
    protected Tue4tigkeit _tätigkeit;
    protected MsTime _zeitbedarf;
    protected MsFixedDecimal _zeitBlöcke; // Anzahl der Zeitblöcke.
    /**
     * Both cost fields have type MsAmount and start as empty amounts; only their child and ivars
     * names tell them apart.
     */
    protected MsAmount _lohnKosten;
    protected MsAmount _platzKosten;
    protected Lohnzuschlag _lohnzuschlag;
    /**
     * TageszettelEingabeTue4tigkeit carries its own Tue4tigkeit, MsTime, MsFixedDecimal and
     * Lohnzuschlag under the same child names; nothing in this class copies values from it or
     * keeps the two in step.
     */
    protected TageszettelEingabeTue4tigkeit _tageszetteleingabetätigkeit;
    protected MsBoolean _isStorniert;
    
    public Tue4tigkeitsDataGenerated ()
    {
        // Creates empty objects for the five value fields; the three references start null, so
        // their getters pass null to queryLoadObject until a setter runs.
        _zeitbedarf = new MsTime ();
        _zeitBlöcke = new MsFixedDecimal ();
        _lohnKosten = new MsAmount ();
        _platzKosten = new MsAmount ();
        _isStorniert = new MsBoolean ();
    }
    
    public Tue4tigkeitsDataGenerated (Integer id)
    {
        // this() has to run first so the value objects exist before setId assigns the id.
        this ();
        setId (id);
    }
    
    public Tue4tigkeitsDataGenerated (MsObject parent)
    {
        this ();
        setParent (parent);
    }
    
    public Tue4tigkeit getTätigkeit ()
    {
        // Passes the field to queryLoadObject on every call, including right after setTätigkeit;
        // the other two reference getters work the same way.
        MsSystem.getDatabase ().queryLoadObject (_tätigkeit);
        return _tätigkeit;
    }
    
    public void setTätigkeit (Tue4tigkeit tätigkeit)
    {
        _tätigkeit = tätigkeit;
    }
    
    public MsTime getZeitbedarf ()
    {
        return _zeitbedarf;
    }
    
    public void setZeitbedarf (MsTime zeitbedarf)
    {
        _zeitbedarf = zeitbedarf;
    }
    
    public MsFixedDecimal getZeitBlöcke ()
    {
        return _zeitBlöcke;
    }
    
    public void setZeitBlöcke (MsFixedDecimal zeitBlöcke)
    {
        _zeitBlöcke = zeitBlöcke;
    }
    
    public MsAmount getLohnKosten ()
    {
        return _lohnKosten;
    }
    
    public void setLohnKosten (MsAmount lohnKosten)
    {
        // Stores the caller's object itself, so the caller and this record share one MsAmount
        // afterwards; setPlatzKosten behaves the same.
        _lohnKosten = lohnKosten;
    }
    
    public MsAmount getPlatzKosten ()
    {
        return _platzKosten;
    }
    
    public void setPlatzKosten (MsAmount platzKosten)
    {
        _platzKosten = platzKosten;
    }
    
    public Lohnzuschlag getLohnzuschlag ()
    {
        MsSystem.getDatabase ().queryLoadObject (_lohnzuschlag);
        return _lohnzuschlag;
    }
    
    public void setLohnzuschlag (Lohnzuschlag lohnzuschlag)
    {
        _lohnzuschlag = lohnzuschlag;
    }
    
    public TageszettelEingabeTue4tigkeit getTageszetteleingabetätigkeit ()
    {
        MsSystem.getDatabase ().queryLoadObject (_tageszetteleingabetätigkeit);
        return _tageszetteleingabetätigkeit;
    }
    
    public void setTageszetteleingabetätigkeit (TageszettelEingabeTue4tigkeit tageszetteleingabetätigkeit)
    {
        _tageszetteleingabetätigkeit = tageszetteleingabetätigkeit;
    }
    
    public MsBoolean getIsStorniert ()
    {
        return _isStorniert;
    }
    
    /**
     * Swaps the held MsBoolean; the Boolean and boolean overloads below write into whichever
     * object is held and so need it non-null.
     */
    public void setIsStorniert (MsBoolean isStorniert)
    {
        _isStorniert = isStorniert;
    }
    
    public void setIsStorniert (Boolean isStorniert)
    {
        _isStorniert.set (isStorniert);
    }
    
    public void setIsStorniert (boolean isStorniert)
    {
        _isStorniert.set (isStorniert);
    }
    
    @Override
    public MsChilds childs ()
    {
        // Eight entries follow the superclass ones, in the same order as ivars; the child name
        // Tageszetteleingabetätigkeit matches its field name apart from the leading capital.
        MsChilds childs = super.childs ();
        childs.add ("Tätigkeit", _tätigkeit);
        childs.add ("Zeitbedarf", _zeitbedarf);
        childs.add ("ZeitBlöcke", _zeitBlöcke);
        childs.add ("LohnKosten", _lohnKosten);
        childs.add ("PlatzKosten", _platzKosten);
        childs.add ("Lohnzuschlag", _lohnzuschlag);
        childs.add ("Tageszetteleingabetätigkeit", _tageszetteleingabetätigkeit);
        childs.add ("IsStorniert", _isStorniert);
        return childs;
    }
    
    @Override
    public MsIvars ivars ()
    {
        // Two fields share beltavia.system.MsAmount, so the type string alone does not identify a
        // field; the second string is what tells them apart.
        MsIvars ivars = super.ivars ();
        ivars.add ("beltavia.nachkalkulation.komponente.Tue4tigkeit", "tätigkeit");
        ivars.add ("beltavia.system.MsTime", "zeitbedarf");
        ivars.add ("beltavia.system.MsFixedDecimal", "zeitBlöcke");
        ivars.add ("beltavia.system.MsAmount", "lohnKosten");
        ivars.add ("beltavia.system.MsAmount", "platzKosten");
        ivars.add ("beltavia.nachkalkulation.komponente.Lohnzuschlag", "lohnzuschlag");
        ivars.add ("beltavia.nachkalkulation.komponente.TageszettelEingabeTue4tigkeit", "tageszetteleingabetätigkeit");
        ivars.add ("beltavia.system.MsBoolean", "isStorniert");
        return ivars;
    }
    
    @Override
    public void importData (ImportedData importedData, XmlElement element)
    {
        // Delegates only; there is no import step of its own for these eight fields.
        super.importData (importedData, element);
    }
    
    @Override
    public NamedObjectIds getAlleFelder ()
    {
        // Returns the superclass field set unchanged.
        NamedObjectIds felder = super.getAlleFelder ();
        return felder;
    }
    
    @Override
    public String getAsListenElement (ListenElement element)
    {
        // Only delegates; the list display here and infoString below both come from IstData
        // unchanged.
        return super.getAsListenElement (element);
    }
    
    @Override
    public String infoString ()
    {
        return super.infoString ();
    }
}
