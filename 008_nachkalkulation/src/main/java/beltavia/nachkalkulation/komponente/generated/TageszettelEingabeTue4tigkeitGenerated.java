/*
 * Adds to TageszettelEingabe five references to other domain objects (Kostenstelle, Tue4tigkeit,
 * Lohnzuschlag, TageszettelEingabeMaterial, EingabeSession), plus a fixed-decimal block count and
 * a time value, and registers all seven with the framework through childs and ivars. Each
 * reference getter passes its field to the database's queryLoadObject before returning it, while
 * the two value getters return their field directly. Reference fields start null and value fields
 * start as fresh empty objects, so a new instance can be read for time and blocks but holds no
 * references until a setter runs.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.EingabeSession;
import beltavia.nachkalkulation.komponente.Kostenstelle;
import beltavia.nachkalkulation.komponente.Lohnzuschlag;
import beltavia.nachkalkulation.komponente.TageszettelEingabe;
import beltavia.nachkalkulation.komponente.TageszettelEingabeMaterial;
import beltavia.nachkalkulation.komponente.Tue4tigkeit;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TageszettelEingabeTue4tigkeitGenerated extends TageszettelEingabe
{
    protected Kostenstelle _kostenstelle;
    protected Tue4tigkeit _tätigkeit;
    protected MsFixedDecimal _zeitBlöcke; // Anzahl der Zeitblöcke.
    protected MsTime _zeitbedarf;
    protected Lohnzuschlag _lohnzuschlag;
    protected TageszettelEingabeMaterial _tageszettelEingabeMaterial;
    protected EingabeSession _eingabeSession;
    
    /**
     * The other two constructors chain here through this(), so all three give the same starting
     * state before an id or parent is applied.
     */
    public TageszettelEingabeTue4tigkeitGenerated ()
    {
        _zeitBlöcke = new MsFixedDecimal ();
        _zeitbedarf = new MsTime ();
    }
    
    public TageszettelEingabeTue4tigkeitGenerated (Integer id)
    {
        // this() has to come first in Java; it builds the two value objects, and only then is the
        // id assigned.
        this ();
        setId (id);
    }
    
    public TageszettelEingabeTue4tigkeitGenerated (MsObject parent)
    {
        this ();
        setParent (parent);
    }
    
    /**
     * Every call passes the field to queryLoadObject again, even right after setKostenstelle; the
     * other reference getters below follow the same pattern.
     */
    public Kostenstelle getKostenstelle ()
    {
        MsSystem.getDatabase ().queryLoadObject (_kostenstelle);
        return _kostenstelle;
    }
    
    /**
     * Only replaces the reference; nothing is loaded here, and null is accepted and kept as is.
     */
    public void setKostenstelle (Kostenstelle kostenstelle)
    {
        _kostenstelle = kostenstelle;
    }
    
    public Tue4tigkeit getTätigkeit ()
    {
        MsSystem.getDatabase ().queryLoadObject (_tätigkeit);
        return _tätigkeit;
    }
    
    public void setTätigkeit (Tue4tigkeit tätigkeit)
    {
        _tätigkeit = tätigkeit;
    }
    
    public MsFixedDecimal getZeitBlöcke ()
    {
        return _zeitBlöcke;
    }
    
    /**
     * Stores the caller's object itself, so the caller and this entry share one MsFixedDecimal
     * afterwards; the same holds for setZeitbedarf.
     */
    public void setZeitBlöcke (MsFixedDecimal zeitBlöcke)
    {
        _zeitBlöcke = zeitBlöcke;
    }
    
    public MsTime getZeitbedarf ()
    {
        return _zeitbedarf;
    }
    
    public void setZeitbedarf (MsTime zeitbedarf)
    {
        _zeitbedarf = zeitbedarf;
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
    
    public TageszettelEingabeMaterial getTageszettelEingabeMaterial ()
    {
        MsSystem.getDatabase ().queryLoadObject (_tageszettelEingabeMaterial);
        return _tageszettelEingabeMaterial;
    }
    
    public void setTageszettelEingabeMaterial (TageszettelEingabeMaterial tageszettelEingabeMaterial)
    {
        _tageszettelEingabeMaterial = tageszettelEingabeMaterial;
    }
    
    public EingabeSession getEingabeSession ()
    {
        MsSystem.getDatabase ().queryLoadObject (_eingabeSession);
        return _eingabeSession;
    }
    
    public void setEingabeSession (EingabeSession eingabeSession)
    {
        _eingabeSession = eingabeSession;
    }
    
    @Override
    public MsChilds childs ()
    {
        // Starts from the superclass list and appends seven entries, so inherited children come
        // first; the names match the ivars entries below in the same order.
        MsChilds childs = super.childs ();
        childs.add ("Kostenstelle", _kostenstelle);
        childs.add ("Tätigkeit", _tätigkeit);
        childs.add ("ZeitBlöcke", _zeitBlöcke);
        childs.add ("Zeitbedarf", _zeitbedarf);
        childs.add ("Lohnzuschlag", _lohnzuschlag);
        childs.add ("TageszettelEingabeMaterial", _tageszettelEingabeMaterial);
        childs.add ("EingabeSession", _eingabeSession);
        return childs;
    }
    
    @Override
    public MsIvars ivars ()
    {
        // Each entry pairs a fully qualified type name with a field name; keep these seven in step
        // with childs when adding or renaming a field.
        MsIvars ivars = super.ivars ();
        ivars.add ("beltavia.nachkalkulation.komponente.Kostenstelle", "kostenstelle");
        ivars.add ("beltavia.nachkalkulation.komponente.Tue4tigkeit", "tätigkeit");
        ivars.add ("beltavia.system.MsFixedDecimal", "zeitBlöcke");
        ivars.add ("beltavia.system.MsTime", "zeitbedarf");
        ivars.add ("beltavia.nachkalkulation.komponente.Lohnzuschlag", "lohnzuschlag");
        ivars.add ("beltavia.nachkalkulation.komponente.TageszettelEingabeMaterial", "tageszettelEingabeMaterial");
        ivars.add ("beltavia.nachkalkulation.komponente.EingabeSession", "eingabeSession");
        return ivars;
    }
    
    @Override
    public void importData (ImportedData importedData, XmlElement element)
    {
        // Only delegates to the superclass; this class adds no import step of its own for its
        // seven fields.
        super.importData (importedData, element);
    }
    
    @Override
    public NamedObjectIds getAlleFelder ()
    {
        // Returns the superclass field set unchanged; nothing from this level is added.
        NamedObjectIds felder = super.getAlleFelder ();
        return felder;
    }
    
    @Override
    public String getAsListenElement (ListenElement element)
    {
        // Only delegates, so the list display comes from the superclass unchanged.
        return super.getAsListenElement (element);
    }
    
    @Override
    public String infoString ()
    {
        // Only delegates; none of the fields declared here is added to the info text at this
        // level.
        return super.infoString ();
    }
}
