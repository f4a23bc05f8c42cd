/*
 * Sales-module object that holds three related objects: a VerkaufVorgue4nge collection, a
 * VerkNummernKreise collection owned by this object, and a Geschue4ftsjahr from the teamwork
 * package. The getters for the Vorgänge and teamwork references first pass the field to the
 * Verkauf database's queryLoadObject. The NummernKreise getter returns its field directly.
 * childs() and ivars() append these three entries after the superclass entries, so framework code
 * that walks those lists sees them together with the inherited ones.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.VerkNummernKreise;
import beltavia.verkauf.komponente.Verkauf;
import beltavia.verkauf.komponente.VerkaufVorgue4nge;

public abstract class VerkGeschue4ftsjahrGenerated extends AbstractVerkaufsObject
{
    // Childs
    protected VerkaufVorgue4nge _vorgänge;
    /**
     * Built at construction with this object as its argument, so it exists before any setter runs;
     * setNummernKreise fills it instead of replacing it, which keeps that link.
     */
    protected VerkNummernKreise _nummernKreise = new VerkNummernKreise(this);
    protected Geschue4ftsjahr _teamworkGeschäftsjahr;

    public VerkGeschue4ftsjahrGenerated()
    {
    }
    public VerkGeschue4ftsjahrGenerated(Integer id)
    {
        this();

        this.setId(id);
    }
    public VerkGeschue4ftsjahrGenerated(MsObject parent)
    {
        super();

        this.setParent(parent);
    }

    // Vorgänge
    public VerkaufVorgue4nge getVorgänge()
    {
        // Each call goes through Verkauf.getVerkauf().getDatabase() before the field is returned,
        // while setVorgänge only stores the reference.
        Verkauf.getVerkauf().getDatabase().queryLoadObject(_vorgänge);
        return _vorgänge;
    }
    public void setVorgänge(VerkaufVorgue4nge vorgänge)
    {
        _vorgänge = vorgänge;
    }

    // NummernKreise
    public void setNummernKreise(MsCollection nummernKreise)
    {
        // Copies from the given collection into the existing instance through fillFrom, so
        // references already obtained from getNummernKreise still point at the same object.
        _nummernKreise.fillFrom(nummernKreise);
    }
    public VerkNummernKreise getNummernKreise()
    {
        return _nummernKreise;
    }

    // TeamworkGeschäftsjahr
    public Geschue4ftsjahr getTeamworkGeschäftsjahr()
    {
        Verkauf.getVerkauf().getDatabase().queryLoadObject(_teamworkGeschäftsjahr);
        return _teamworkGeschäftsjahr;
    }
    public void setTeamworkGeschäftsjahr(Geschue4ftsjahr teamworkGeschäftsjahr)
    {
        _teamworkGeschäftsjahr = teamworkGeschäftsjahr;
    }

    // MsObject Methoden (1 Mal)
    public MsChilds childs()
    {
        MsChilds result = super.childs();

        // Each key matches the property name used by the getter and setter pair above.
        result.add("Vorgänge", _vorgänge);
        result.add("NummernKreise", _nummernKreise);
        result.add("TeamworkGeschäftsjahr", _teamworkGeschäftsjahr);

        return result;
    }
    public MsIvars ivars()
    {
        MsIvars result = super.ivars();

        // Two of these entries give their class as a string literal, which must be kept equal to
        // the full class name by hand; NummernKreise uses class.getName() instead.
        result.add("beltavia.verkauf.komponente.VerkaufVorgue4nge", "vorgänge");
        result.add(VerkNummernKreise.class.getName(), "nummernKreise");
        result.add("beltavia.teamwork.komponente.Geschue4ftsjahr", "teamworkGeschäftsjahr");

        return result;
    }

    // MsObject Methoden (2 Mal)
    public void importData(ImportedData importedData, XmlElement object) 
    {
        // This and the three methods below add nothing of their own and return exactly what the
        // superclass returns.
        super.importData(importedData, object);
    }
    public NamedObjectIds getAlleFelder()
    {
        NamedObjectIds result = super.getAlleFelder();

        return result;
    }
    public String getAsListenElement(ListenElement listenElement)
    {
        String result = super.getAsListenElement(listenElement);

        return result;
    }
    public String infoString()
    {
        String result = super.infoString();

        return result;
    }
}
