/*
 * Sales object that holds calculation settings: three related objects fetched through the Verkauf
 * database and three value fields (two MsBoolean flags and an ObjectId). The getters for the
 * related objects pass the field to queryLoadObject before returning it, while the value getters
 * return their field directly. Each flag has three setters, one that swaps the held object and two
 * that write into the existing one. childs() and ivars() list all six fields after the inherited
 * entries, so value fields and related objects appear in the same lists.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.VerkKostenBerechnungStundensatz;
import beltavia.verkauf.komponente.VerkMaterialKostenGrundlage;
import beltavia.verkauf.komponente.VerkMaterialPreisAufschlag;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkKalkulationsParameterGenerated extends AbstractVerkaufsObject
{
    // Childs
    protected VerkMaterialPreisAufschlag _materialPreisAufschlag;
    /**
     * Like the other two related objects, this field starts as null until a setter assigns it.
     */
    protected VerkMaterialKostenGrundlage _materialKostenGrundlage;
    protected VerkKostenBerechnungStundensatz _kostenBerechnungStundensatz;

    // Ivars
    protected MsBoolean _queryProdVarsZuordnen = new MsBoolean();
    /**
     * Flags start as fresh MsBoolean objects, so the Boolean and boolean setters can write into
     * them without a prior setter call.
     */
    protected MsBoolean _queryMindestMenge = new MsBoolean();
    /**
     * Starts as a fresh ObjectId; setProdVar replaces the whole object instead of writing into it.
     */
    protected ObjectId _prodVar = new ObjectId();

    public VerkKalkulationsParameterGenerated()
    {
    }
    public VerkKalkulationsParameterGenerated(Integer id)
    {
        this();

        this.setId(id);
    }
    public VerkKalkulationsParameterGenerated(MsObject parent)
    {
        super();

        this.setParent(parent);
    }

    // MaterialPreisAufschlag
    public VerkMaterialPreisAufschlag getMaterialPreisAufschlag()
    {
        // Each read goes through Verkauf.getVerkauf().getDatabase() before the field is returned.
        Verkauf.getVerkauf().getDatabase().queryLoadObject(_materialPreisAufschlag);
        return _materialPreisAufschlag;
    }
    public void setMaterialPreisAufschlag(VerkMaterialPreisAufschlag materialPreisAufschlag)
    {
        _materialPreisAufschlag = materialPreisAufschlag;
    }

    // MaterialKostenGrundlage
    public VerkMaterialKostenGrundlage getMaterialKostenGrundlage()
    {
        Verkauf.getVerkauf().getDatabase().queryLoadObject(_materialKostenGrundlage);
        return _materialKostenGrundlage;
    }
    public void setMaterialKostenGrundlage(VerkMaterialKostenGrundlage materialKostenGrundlage)
    {
        _materialKostenGrundlage = materialKostenGrundlage;
    }

    // KostenBerechnungStundensatz
    public VerkKostenBerechnungStundensatz getKostenBerechnungStundensatz()
    {
        Verkauf.getVerkauf().getDatabase().queryLoadObject(_kostenBerechnungStundensatz);
        return _kostenBerechnungStundensatz;
    }
    public void setKostenBerechnungStundensatz(VerkKostenBerechnungStundensatz kostenBerechnungStundensatz)
    {
        _kostenBerechnungStundensatz = kostenBerechnungStundensatz;
    }

    // QueryProdVarsZuordnen
    public MsBoolean getQueryProdVarsZuordnen()
    {
        // Returns the held object itself, so a caller that keeps it sees later writes made by the
        // Boolean and boolean setters, but not a later replacement through the MsBoolean setter.
        return _queryProdVarsZuordnen;
    }
    public void setQueryProdVarsZuordnen(MsBoolean queryProdVarsZuordnen)
    {
        // Replaces the held object; after a call with null, the Boolean and boolean setters throw
        // NullPointerException because they call set on the field.
        _queryProdVarsZuordnen = queryProdVarsZuordnen;
    }
    public void setQueryProdVarsZuordnen(Boolean queryProdVarsZuordnen)
    {
        // Writes into the existing MsBoolean instead of replacing it, so earlier references from
        // the getter stay in step.
        _queryProdVarsZuordnen.set(queryProdVarsZuordnen);
    }
    public void setQueryProdVarsZuordnen(boolean queryProdVarsZuordnen)
    {
        _queryProdVarsZuordnen.set(queryProdVarsZuordnen);
    }

    // QueryMindestMenge
    public MsBoolean getQueryMindestMenge()
    {
        return _queryMindestMenge;
    }
    public void setQueryMindestMenge(MsBoolean queryMindestMenge)
    {
        // Same replace rule as setQueryProdVarsZuordnen(MsBoolean): the old object is dropped, and
        // null leaves the other two setters without an object to write into.
        _queryMindestMenge = queryMindestMenge;
    }
    public void setQueryMindestMenge(Boolean queryMindestMenge)
    {
        // Writes the value into the current MsBoolean; the boolean overload below does the same.
        _queryMindestMenge.set(queryMindestMenge);
    }
    public void setQueryMindestMenge(boolean queryMindestMenge)
    {
        _queryMindestMenge.set(queryMindestMenge);
    }

    // ProdVar
    public ObjectId getProdVar()
    {
        // Returned without a database call, unlike the three related objects.
        return _prodVar;
    }
    public void setProdVar(ObjectId prodVar)
    {
        _prodVar = prodVar;
    }

    // MsObject Methoden (1 Mal)
    public MsChilds childs()
    {
        MsChilds result = super.childs();

        result.add("MaterialPreisAufschlag", _materialPreisAufschlag);
        result.add("MaterialKostenGrundlage", _materialKostenGrundlage);
        result.add("KostenBerechnungStundensatz", _kostenBerechnungStundensatz);
        // The value fields are listed next to the related objects, under the same names as their
        // getters.
        result.add("QueryProdVarsZuordnen", _queryProdVarsZuordnen);
        result.add("QueryMindestMenge", _queryMindestMenge);
        result.add("ProdVar", _prodVar);

        return result;
    }
    public MsIvars ivars()
    {
        MsIvars result = super.ivars();

        result.add(VerkMaterialPreisAufschlag.class.getName(), "materialPreisAufschlag");
        result.add(VerkMaterialKostenGrundlage.class.getName(), "materialKostenGrundlage");
        result.add(VerkKostenBerechnungStundensatz.class.getName(), "kostenBerechnungStundensatz");
        // Both flags are listed with the same MsBoolean class name and are told apart only by the
        // field name.
        result.add(MsBoolean.class.getName(), "queryProdVarsZuordnen");
        result.add(MsBoolean.class.getName(), "queryMindestMenge");
        result.add(ObjectId.class.getName(), "prodVar");

        return result;
    }

    // MsObject Methoden (2 Mal)
    public void importData(ImportedData importedData, XmlElement object) 
    {
        // This and the three methods below only delegate, so none of the six fields gets handling
        // of its own in them.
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
