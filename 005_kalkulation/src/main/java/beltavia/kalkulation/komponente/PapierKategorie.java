/*
 * Models a paper category in the material tree: a named node owned by a MaterialKategorie, holding
 * a PapierSorten collection and a flag telling whether front and back surfaces are equal.
 * getTheDataFor and storeTheDataFor route frame requests by case-insensitive page name. They go to
 * this object, to its sorten, to the parent category or to the global materials, and otherwise
 * fall back to the superclass. The XML export methods write a "Kategorie" element with objectId
 * and parameter children and then let the sorten append their own nodes beneath it. Several of
 * them skip the category when AlleMaterialien reports it as not in use. The surface flag appears
 * as "gleich"/"ungleich" in strings and as id 1/2 in NamedObjectId form.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PapierKategorieGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class PapierKategorie extends PapierKategorieGenerated
{
    //--- constructors ...

    public PapierKategorie()
    {
        super();
    }

    public PapierKategorie(Integer id)
    {
        super(id);
    }

    public PapierKategorie(MsObject owner)
    {
        // Unlike the no-argument and id constructors, this one registers the new object with the
        // Kalkulation database right after setting its parent.
        this();
        setParent(owner);
        Kalkulation.getKalkulation().getDatabase().addObject(this);
    }

    /**
     * creates a papierkategorie with the given name and surface setting
     */
    public PapierKategorie(MsObject owner, MsString categoryName, MsBoolean oberflaechenGleich)
    {
        this();
        setParent(owner);
        Kalkulation.getKalkulation().getDatabase().addObject(this);

        // The sorten collection is created eagerly here, while objects built by other constructors
        // get it lazily from getSorten.
        _sorten = new PapierSorten(this);
        setName(categoryName);
        setQueryOberflächenGleich(oberflaechenGleich);
    }

    /**
     * returns the parameters of the category as string, separated by "|"
     */
    public String asParameterString()
    {
        StringBuffer buf ;

        buf = new StringBuffer();
        buf.append(getName()). append("|") ;
        // The result ends with a separator, as in name, "|", "gleich", "|".
        buf.append(getQueryOberflächengleichAsString()).append("|");
        return(buf.toString());
    }

    public String getQueryOberflächengleichAsString()
    {
        String value ;

        if (getQueryOberflächenGleich().get())
        {
            value = "gleich";
        }
        else
        {
            value = "ungleich";
        }

        return(value);
    }

    public PapierSorten getSorten()
    {
        // Creating the collection on first access means getSorten never returns null, and every
        // other method reaches the sorten through it.
        if (_sorten == null)
        {
           _sorten = new PapierSorten(this);
        }

        return(_sorten);
    }

    public MsObject getSqlParent()
    {
        return(parent());
    }

    public ParameterHashtable getTheDataFor(String pageName)
    {
        MsSystem.println("Papierkategorie - getTheDataFor: " + pageName);

        if (pageName.equalsIgnoreCase("NeuePapiersorteFrame"))
        {
            // Both new-sorte frames, sheet and roll, are served by the same data supplier.
            return(getTheDataForNeuePapiersorte());
        }
        else if (pageName.equalsIgnoreCase("NeueRollenPapiersorteFrame"))
        {
            return(getTheDataForNeuePapiersorte());
        }
        else if (pageName.equalsIgnoreCase("KategorienBogenPapierFrame"))
        {
            // For this page the parent builds the data and receives this category, while
            // getThePageDataFor serves the same page name from this object's own data.
            return(getParentMaterialKategorie().getTheDataForKategorienBogenPapier(this));
        }
        else if (pageName.equalsIgnoreCase("NeuePapierKategorieFrame"))
        {
            return(getParentMaterialKategorie().getTheDataForNeuePapierKategorie());
        }
        else if (pageName.equalsIgnoreCase("PapierKategorieBearbeitenFrame"))
        {
            return(getThePageDataForKategorienBogenPapier());
        }
        else
        {
            return(super.getTheDataFor(pageName));
        }
    }

    public ParameterHashtable getTheDataForNeuePapiersorte()
    {
        // The global material list builds the data, keyed by this category's name.
        return( Kalkulation.getInstance().getAlleMaterialien().
                getTheDataForNeuePapiersorte(getName()));
    }

    public String infoString()
    {
       return(getName().get());
    }

    public void loadAll()
    {
        getSorten().loadAll();
    }

    /**
     * loadMain does nothing; only loadAll reaches the sorten.
     */
    public void loadMain()
    {
    }

    static public void main (String[] args)
    {
        MsObject dummy ;

        dummy = new PapierKategorie();

        System.out.println("Dummy: " + dummy.toString());
    }

    public void storeTheDataFor(String pageName, ParameterHashtable theData)
    {
        MsSystem.println("PapierKategorie storeTheDataFor: " + pageName);

        if (pageName.equalsIgnoreCase("NeuePapiersorteFrame"))
        {
            // The sorte is built from the submitted frame data and added. The sorte at the end of
            // the collection is then asked to create its Nachkalkulation and Einkauf nodes.
            getSorten().add(new PapierSorte(this,theData));
            getSorten().last().sendMessageCreateNachkalkNode();
            getSorten().last().sendMessageCreateEinkaufNode();
        }
        else if (pageName.equalsIgnoreCase("NeueRollenPapiersorteFrame"))
        {
            getSorten().add(new PapierSorte(this,theData));
            getSorten().last().sendMessageCreateNachkalkNode();
            getSorten().last().sendMessageCreateEinkaufNode();
        }
        else if (pageName.equalsIgnoreCase("NeuePapierKategorieFrame"))
        {
            // A new category is stored by the parent MaterialKategorie, not by this object.
            getParentMaterialKategorie().storeTheDataNeuePapierKategorie(theData);
        }
        else if (pageName.equalsIgnoreCase("PapierKategorieBearbeitenFrame"))
        {
            // The edit frame writes name and surface flag through storeThePageDataFor.
            storeThePageDataFor(pageName, theData);
        }
        else
        {
            super.storeTheDataFor(pageName, theData);
        }
    }

    public void addAllePapiere(MsAbstractCollection resultat)
    {
        getSorten().addAllePapiere(resultat);

    }

    public void addAllePapierTypen(MsAbstractCollection resultat)
    {
        // A category not in use contributes no paper types, whereas addAllePapiere has no such
        // check.
        if (! AlleMaterialien.queryMaterialInUse(this))
        {
            return;
        }

        getSorten().addAllePapierTypen(resultat);
    }

    /**
     * appends the data to the given xmlElement
     */
    public void appendAsXmlForEinkaufTo(XmlElement xmlParent)
    {
        XmlElement xmlKategorie ;

        if (! AlleMaterialien.queryMaterialInUse(this))
        {
            return;
        }

        /* xml node für kategorie anlegen */
        xmlKategorie = new XmlElement("Kategorie");
        xmlParent.addXmlElement(xmlKategorie);

        // Besides objectId, the Einkauf export adds a nodeId from the parent Einkauf material and
        // uses the plain name as parameter, before the sorten add their children.
        xmlKategorie.addXmlElement(new XmlElement("objectId", asObjectIdString()));
        xmlKategorie.addXmlElement(new XmlElement("nodeId",
                                   getParentEinkaufMaterialString()));
        xmlKategorie.addXmlElement(new XmlElement("parameter", getName().get()));

        getSorten().appendAsXmlForEinkaufTo(xmlKategorie);
    }

    public String baumXmlName()
    {
        StringBuffer buf ;

        // With name "Offset" and unequal surfaces this yields "Offset|ungleich|||", whose last two
        // fields are empty.
        buf = new StringBuffer(String.valueOf(getName().get()));
        buf.append("|");
        buf.append(getQueryOberflächengleichAsString()).append("|");
        buf.append("|");
        buf.append("|");
        return(buf.toString());
    }

    public NamedObjectId getOberflächenGleichAsNamedObjectId()
    {
        NamedObjectId idGleichOderUngleich ;

        if (getQueryOberflächenGleich().get())
        {
            // Id 1 means equal and 2 means different; storeThePageDataFor reads id 1 back as true
            // and any other id as false.
            idGleichOderUngleich = new NamedObjectId("gleiche Oberflächen", "Oberflaechentyp", 1);
        }
        else
        {
            idGleichOderUngleich = new NamedObjectId("verschiedene Oberflächen", "Oberflaechentyp", 2);
        }

        return(idGleichOderUngleich);
    }

    public MaterialKategorie getParentMaterialKategorie()
    {
        // The parent must be a MaterialKategorie, or the cast throws ClassCastException.
        return( (MaterialKategorie) parent());
    }

    public ParameterHashtable getTheDataForKategorienBogenPapier()
    {
        ParameterHashtable theData ;

        MsSystem.println("BogenPapierKategorie - getTheDataForKategorienBogenPapier");

        // The array alternates type names and keys, declaring the entries the hashtable carries.
        theData = new ParameterHashtable(new String[] { "NamedObjectIds" ,
                                                        "alleKategorien" ,
                                                        "NamedObjectId" ,
                                                        "kategorie" ,
                                                        "String" ,
                                                        "Papierkategorie" ,
                                                        "NamedObjectIds" ,
                                                        "gleichOderUngleich",
                                                        "NamedObjectId" ,
                                                        "vorderUndRueckSeiteGleichOderUngleich" });

        theData.putString("papierkategorie", getNameString());

        // The choice list comes from the parent, while the selected value reflects this category's
        // flag.
        theData.putNamedObjectIds("gleichOderUngleich", getParentMaterialKategorie().createGleicheOderUngleicheOberflächen());
        theData.putNamedObjectId("vorderUndRueckSeiteGleichOderUngleich", getOberflächenGleichAsNamedObjectId());

        return(theData);
    }

    public ParameterHashtable getTheDataForSorteBogenpapiere(PapierSorte papierSorte)
    {
        return( Kalkulation.getInstance().getAlleMaterialien().
                                  getTheDataForSorteBogenpapiere(getName(),papierSorte));
    }

    public ParameterHashtable getThePageDataFor(String pageName)
    {
        // Only KategorienBogenPapierFrame is answered here, and every other page goes to the
        // superclass.
        if (pageName.equalsIgnoreCase("KategorienBogenPapierFrame"))
        {
            return(getThePageDataForKategorienBogenPapier());
        }
        else
        {
            return(super.getThePageDataFor(pageName));
        }
    }

    public ParameterHashtable getThePageDataForKategorienBogenPapier()
    {
        ParameterHashtable theData ;

        MsSystem.println("BogenPapierKategorie - getTheDataForKategorienBogenPapier");

        theData = new ParameterHashtable(new String[] { "String" ,
                                                        "Papierkategorie",
                                                        "NamedObjectIds" ,
                                                        "gleichOderUngleich",
                                                        "NamedObjectId" ,
                                                        "vorderUndRueckSeiteGleichOderUngleich" });

        theData.putString("papierkategorie", getNameString());

        theData.putNamedObjectIds("gleichOderUngleich", getParentMaterialKategorie().createGleicheOderUngleicheOberflächen());
        theData.putNamedObjectId("vorderUndRueckSeiteGleichOderUngleich", getOberflächenGleichAsNamedObjectId());

        return(theData);
    }

    public String tableName()
    {
        return(getNameString());
    }

    public void appendAsXmlToBaum(XmlElement xmlParent)
    {
        XmlElement xmlKategorie ;

        // Categories not in use produce no tree node, and then their sorten are not visited
        // either.
        if (! AlleMaterialien.queryMaterialInUse(this))
        {
            return;
        }

        xmlKategorie = new XmlElement("Kategorie", getName().get());
        xmlParent.addXmlElement(xmlKategorie);

        xmlKategorie.addXmlElement(new XmlElement("objectId", asObjectIdString()));
        xmlKategorie.addXmlElement(new XmlElement("parameter", baumXmlName()));

        getSorten().appendAsXmlToBaum(xmlKategorie);
    }

    public void append2LevelsAsXmlTo(int level, XmlElement xmlParent)
    {
        XmlElement xmlKategorie ;

        // Only levels 0 and 1 produce output, and the sorten receive level + 1, so a call at level
        // 0 hands level 1 to them.
        if (level > 1)
        {
            return;
        }

        // The element text comes from MaterialStatus.queryModify, given whether any sorte is used
        // and the category name.
        xmlKategorie = new XmlElement("Kategorie", MaterialStatus.queryModify(queryOneChildUsed(),getName().get()));

        xmlParent.addXmlElement(xmlKategorie);

        xmlKategorie.addXmlElement(new XmlElement("objectId",asObjectIdString()));
        xmlKategorie.addXmlElement(new XmlElement("parameter", baumXmlName()));
        // "benutzt" holds queryInUse as the text "true" or "false".
        xmlKategorie.addXmlElement(new XmlElement("benutzt", "" + queryInUse()));
        getSorten().append2LevelsAsXmlTo(level + 1, xmlKategorie);
    }

    public void append2LevelsAsXmlTo(int level, XmlElement xmlParent, boolean isSetMaterial)
    {
        XmlElement xmlKategorie ;

        if (level > 1)
        {
            return;
        }

        xmlKategorie = new XmlElement("Kategorie", MaterialStatus.queryModify(queryOneChildUsed(),getName().get()));

        xmlParent.addXmlElement(xmlKategorie);

        xmlKategorie.addXmlElement(new XmlElement("objectId",asObjectIdString()));
        xmlKategorie.addXmlElement(new XmlElement("parameter", baumXmlName()));
        xmlKategorie.addXmlElement(new XmlElement("benutzt", "" + queryInUse()));
        // Same output as the two-argument version, except that isSetMaterial is passed on to the
        // sorten.
        getSorten().append2LevelsAsXmlTo(level + 1, xmlKategorie, isSetMaterial);
    }

    public void appendAsXmlForNachkalkulationTo(XmlElement xmlParent)
    {
        XmlElement xmlKategorie ;

        // Unlike the Einkauf export, this one has no in-use check and always writes the category.
        xmlKategorie = new XmlElement("Kategorie");
        xmlParent.addXmlElement(xmlKategorie);

        xmlKategorie.addXmlElement(new XmlElement("objectId", asObjectIdString()));
        xmlKategorie.addXmlElement(new XmlElement("nodeId",
                                   getParentEinkaufMaterialString()));
        xmlKategorie.addXmlElement(new XmlElement("parameter", getName().get()));

        getSorten().appendAsXmlForNachkalkulationTo(xmlKategorie);
    }

    public void appendMaterialienAsXmlTo(XmlElement xmlParent)
    {
        XmlElement xmlKategorie ;

        xmlKategorie = new XmlElement("Kategorie");
        xmlParent.addXmlElement(xmlKategorie);

        xmlKategorie.addXmlElement(new XmlElement("objectId", asObjectIdString()));
        xmlKategorie.addXmlElement(new XmlElement("parameter", getName().get()));

        getSorten().appendMaterialienAsXmlTo(xmlKategorie);
    }

    public BogenPapierKategorie createCopySimple()
    {
        BogenPapierKategorie copy ;

        // The copy is a fresh BogenPapierKategorie; no name, flag or sorten are taken from this
        // object.
        copy = new BogenPapierKategorie();

        return(copy);
    }

    public AbstractMaterialien getMaterialLeaves()
    {
        return(getSorten().getMaterialLeaves());
    }

    public AbstractMaterialien getMaterialLeavesWithoutLagerteil()
    {
        return(getSorten().getMaterialLeavesWithoutLagerteil());
    }

    public AbstractMaterialien getMaterialNodesWithoutLagerteil()
    {
        AbstractMaterialien resulat ;

        resulat = new Materialien();

        // The category itself is listed only when queryLagerTeilIsDefault holds, while the
        // sorten's nodes are always appended after it.
        if (queryLagerTeilIsDefault())
        {
            resulat.add(this);
        }

        resulat.addAll(getSorten().getMaterialNodesWithoutLagerteil());

        return(resulat);
    }

    public String getSpezifikation()
    {
        return(getName().get());
    }

    public boolean isEndlos()
    {
        return(false);
    }

    public void setBenutzt()
    {
        getSorten().setBenutzt();
    }

    public void show()
    {
        MsSystem.println("Papierkategorie: " + getName());
        getSorten().show();
    }

    // papierkategorie hat nur papiersorten, keine materialien
    public  PapierSorte createSorte(String farbe, String zusatz)
    {
        // The new sorte is built from colour and addition text, and the collection's last element
        // is returned.
        getSorten().add(new PapierSorte(this, farbe, zusatz));
        return(getSorten().last());
    }

    public MaterialKategorie getMaterialKategorie()
    {
        // Both parent lookups in this class return null.
        return(null);
    }

    public AbstractPapierKategorien getPapierKategorien()
    {
        return(null);
    }

    public void importData(ImportedData importedData, XmlElement input)
    {
        // The object is registered with the database before the name from the input's "Name" value
        // is set, and commit runs last.
        Kalkulation.getKalkulation().getDatabase().addObject(this);
        setName(input.getValue("Name"));
        this.parent(this.getMaterialKategorie());
        this.getPapierKategorien().add(this);
        commit();
    }

    public PapierSorte searchSorte(String farbe, String zusatz)
    {
        return(getSorten().searchSorte(farbe, zusatz));
    }

    /**
     * appends the data to the given xmlElement
     */
    public XmlElement appendAsXmlToTree(XmlElement xmlParent)
    {
        XmlElement xmlPapierKategorie ;

        xmlPapierKategorie = new XmlElement("Kategorie", getName().get());
        xmlParent.addXmlElement(xmlPapierKategorie);

        xmlPapierKategorie.addXmlElement(new XmlElement("objectId", asObjectIdString()));
        xmlPapierKategorie.addXmlElement(new XmlElement("parameter", baumXmlName()));
        xmlPapierKategorie.addXmlElement(new XmlElement("benutzt", "" +  queryInUse()));

        return(xmlPapierKategorie);
    }

    /**
     * hat die PapierKategorie noch mindestens eine Kind, das verwendet wird ?
     */
    public boolean queryOneChildUsed()
    {
        return(getSorten().queryOneChildUsed());
    }

    public ParameterHashtable storeThePageDataFor(String pageName, ParameterHashtable theData)
    {
        setName(theData.getString("papierkategorie"));
        // The surface flag becomes true only for id 1. The database update and the update-node
        // messages run before the superclass handles the page.
        setQueryOberflächenGleich(theData.getNamedObjectId("vorderUndRueckSeiteGleichOderUngleich").getObjectId().getIdAsInt() == 1);
        updateDatabase();
        Kalkulation.getKalkulation().out_sendMessagesWgUpdateNode(this);
        return(super.storeThePageDataFor(pageName,theData));
    }

    public void addObject(MsObject item)
    {
        // Children are added to and removed from the sorten collection, and removeObject returns
        // the item it was given.
        getSorten().add(item);
    }

    /**
     * appends the data to the given xmlElement
     */
    public void appendAsXmlTo(XmlElement xmlParent)
    {
        XmlElement xmlKategorie ;

        xmlKategorie = new XmlElement("Kategorie", getName().get());
        xmlParent.addXmlElement(xmlKategorie);

        xmlKategorie.addXmlElement(new XmlElement("objectId", asObjectIdString()));
        xmlKategorie.addXmlElement(new XmlElement("parameter", baumXmlName()));

        // The sorten are sorted before export, so their nodes appear in sorted order.
        getSorten().sort().appendAsXmlTo(xmlKategorie);
    }

    public MsObject removeObject(MsObject item)
    {
        getSorten().remove(item);
        return(item);
    }

    public AbstractMaterialObject createChild()
    {
        // The new child is an empty PapierSorte owned by this category, and the collection's last
        // element is returned.
        getSorten().add(new PapierSorte(this));
        return(getSorten().last());
    }

    public void appendAsXmlTo(XmlElement xmlParent, ParameterHashtable filter)
    {
        XmlElement xmlKategorie ;

        xmlKategorie = new XmlElement("Kategorie", getName().get());
        xmlParent.addXmlElement(xmlKategorie);

        xmlKategorie.addXmlElement(new XmlElement("objectId", asObjectIdString()));
        xmlKategorie.addXmlElement(new XmlElement("parameter", baumXmlName()));

        // The filter goes unchanged to the sorted sorten, which decide what to emit.
        getSorten().sort().appendAsXmlTo(xmlKategorie, filter);
    }

    /**
     * appends the data to xmlParent, passing the filter on to the sorten.
     *
     * @param      xmlParent - xmlElement, to which the data will be appended
     * @param      filter - contains the parameter used to filter the materials
     */
    public void appendAsXmlToBaum(XmlElement xmlParent, ParameterHashtable filter)
    {
        XmlElement xmlKategorie ;

        // A category not in use is skipped, and then the filter is never applied to its sorten.
        if (! AlleMaterialien.queryMaterialInUse(this))
        {
            return;
        }

        xmlKategorie = new XmlElement("Kategorie", getName().get());
        xmlParent.addXmlElement(xmlKategorie);

        xmlKategorie.addXmlElement(new XmlElement("objectId", asObjectIdString()));
        xmlKategorie.addXmlElement(new XmlElement("parameter", baumXmlName()));

        getSorten().appendAsXmlToBaum(xmlKategorie, filter);
    }
}
