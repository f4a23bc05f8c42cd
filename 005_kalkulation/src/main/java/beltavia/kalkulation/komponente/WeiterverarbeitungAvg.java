/*
 * Models one finishing work step attached to a sheet group (NutzenBogenGruppe) inside a
 * calculation, and picks its workplace (Apl) from the finishing workplace catalog held by the
 * Kalkulation singleton. The step's values move between a dialog and this object through
 * ParameterHashtable tables keyed by form names, and the object is persisted through the
 * calculation's database. It can also be read from an imported XML element and written to one.
 * initFor must run after construction: it sets the group first, because format and workplace
 * lookups fall back to that group. calcBasisMenge scales a base quantity by the group's folding
 * layers, unless this is the last step for the group.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractKomponenteGenerated;
import beltavia.kalkulation.komponente.generated.AvgRecordGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.LeistungDescriptionGenerated;
import beltavia.kalkulation.komponente.generated.MaschinenBogenGruppeGenerated;
import beltavia.kalkulation.komponente.generated.NutzenBogenGruppeGenerated;
import beltavia.kalkulation.komponente.generated.ProduktEingabenGenerated;
import beltavia.kalkulation.komponente.generated.VerarbeitungsAvgGenerated;
import beltavia.kalkulation.komponente.generated.WeiterverarbeitungAvgGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class WeiterverarbeitungAvg extends WeiterverarbeitungAvgGenerated {
	
	public WeiterverarbeitungAvg()
	{
		
	}
	public WeiterverarbeitungAvg(Integer anId)
	{
		super(anId);
	}
	public WeiterverarbeitungAvg(MsObject aParent)
	{
		// Objects created with a parent register themselves in the calculation's database at once,
		// so later updateDatabase calls have a row to write; the other constructors do not
		// register.
		super(aParent);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}
	
	public void copyFrom(MsObject aObject)
	{
		// The superclass copies first; then the sheet number and the Entspricht value are copied,
		// and the group is resolved through getCopyOf instead of being shared with the source.
		super.copyFrom(aObject);
		WeiterverarbeitungAvgGenerated anObject=(WeiterverarbeitungAvg)aObject;
		setBogenNummer(anObject.getBogenNummer().createCopy());
		setNutzenBogenGruppe((NutzenBogenGruppe)getCopyOf(anObject.getNutzenBogenGruppe()));
		setEntspricht(anObject.getEntspricht().copy());
	}

    public AbstractApls getAplsForAvg()
    {
    	// Uses getFormat(), so an empty own format is replaced by the group's format before the
    	// catalog lookup; queryFremdarbeiten narrows the choice further.
    	return Kalkulation.getInstance().getAlleApls().getWeiterverarbeitungApls().getAplsFor(this.getAvg(),getFormat(),queryFremdarbeiten());
    }
	public int getBogenNummer(NamedObjectId aAvg)
	{
		return 1;
	}
	public MsFormat getFormat()
	{
		// Never returns null: a missing format becomes a new empty MsFormat. An empty own format
		// falls back to the group's format when a group is set.
		if(super.getFormat()==null)
		{
			return new MsFormat();
		}
		if(super.getFormat().isEmpty() && getNutzenBogenGruppe()!=null)
		{
			return getNutzenBogenGruppe().getFormat();
		}
		return super.getFormat();
	}

	public AbstractBereichObject getGruppe()
	{
		// Without a group, the last aggregate of getBubi() stands in as the group, so
		// isNextAvgForAvg can still compare.
		if(getNutzenBogenGruppe()==null)
		{
			return getKalkulation().getBubi().getLetztesAggregat();
		}
		return getNutzenBogenGruppe();
	}
	public NamedObjectId getKleinmaterialAsNamedObjectIds() {
		NamedObjectIds anIds= getKleinmaterialienAsNamedObjectIds();
		// Gives the first entry of the full small-material list, whatever queryKleinmaterial says.
		return anIds.first();
	}
	public NamedObjectIds getKleinmaterialienAsNamedObjectIds() {
		AlleMaterialien anAlleMaterialien=Kalkulation.getInstance().getAlleMaterialien();
		return anAlleMaterialien.getKleinmaterialien().asNamedObjectIds();
	}
	public NamedObjectId getMaschinenbogenInstanceAsNamedObjectId() {
		NamedObjectIds anIds=getMaschinenbogenInstancesAsNamedObjectId();
		// The stored sheet number is shifted by one to match the ids built below: number 0 finds
		// id 1 ("alle Bogen"), and number 1, as set by initFor, finds id 2, the first machine
		// sheet instance.
		return anIds.search(getBogenNummer().get() + 1);
	}
	/**
	 * Ids start at 1 for "alle Bogen"; one more entry follows for each instance of the group's machine
	 * sheets (stored with that group, also after a restart). This needs a NutzenBogenGruppe to be set.
	 */
	public NamedObjectIds getMaschinenbogenInstancesAsNamedObjectId() {
		NamedObjectIds ids=new NamedObjectIds();
		ids.add(new NamedObjectId("alle Bogen ",1,"Instance"));
		for (int i = 0; i < getNutzenBogenGruppe().getMaschinenBogenGruppe().getInstances().size(); i++) {
			NamedObjectId eins=new NamedObjectId(" "+(i+2)+" ",i+2,"Instance");
			ids.add(eins);
		}
		return ids;
	}	
	public String getMaterialDialog()
	{
		return "";
	}
	public String getRangeAsString()
	{
		return getNutzenBogenGruppe().getRangeAsString();
	}
	public String getSqlClassName()
	{
		return "WeiterverarbeitungAvg";
	}
	public MsObject getSqlParent()
	{
		return parent();
	}
	public ParameterHashtable getTheDataFor(final String aForm)
	{
		// Form names are compared without regard to case; other forms go to the superclass.
		if(aForm.equalsIgnoreCase("NeuerAvgWeiterverarbeitungFrame"))
		{
			return getKomponente().getWeiterverarbeitung().getTheDataForNeuerAVGWeiterverarbeitung();
		}
		return super.getTheDataFor(aForm);
	}
	public ParameterHashtable getThePageDataFor(String aForm)
	{
		MsSystem.println("WeierverarbeitungAvg - getThePageDataFor: " + aForm);
		if(aForm.equalsIgnoreCase("VorkalkLeisteWeiterverarbeitungFrame"))			
		{
			return getThePageDataForVorkalkLeisteWeiterverarbeitung();
		}
		return super.getThePageDataFor(aForm);
	}
	public ParameterHashtable getThePageDataForVorkalkLeisteWeiterverarbeitung()
	{
	   	// The constructor fixes the type and key of every entry; the puts below fill them, and the
	   	// key strings must match those the dialog form reads.
	   	ParameterHashtable aParameters=new ParameterHashtable(new String[]{
	   								"String","avgBezeichnung",
	   								"NamedObjectIds","alleTypen",
	   								"NamedObjectId","typ",
	   								"NamedObjectIds","nutzenbogengruppen",
	   								"NamedObjectId","nutzenbogengruppe",
	   								"String","maschinenbogenInstance",
	   								"NamedObjectIds","alleQualitaetsstufen",
	   								"NamedObjectId","qualitaetsstufen",
	   								"Format","ausgangsFormat",
	   								"Format","zielFormat",
	   								"NamedObjectIds","ganzzahligeTeilerDesAktuellenNutzens",
	   								"NamedObjectId","teilerDesAusgangsnutzens",
	   								"Integer","anzahlRuestvorgaenge",
	   								"Integer","anzahlSchnitteProStapel",
	   								"NamedObjectIds","AlleverbrauchsstufenBeiUnspezifischenMaterial",
	   								"NamedObjectId","verbrauchsstufenBeiUnspezifischenMaterial",
	   								"NamedObjectIds","materialienEntsprechendAVG",
	   								"NamedObjectId","material",
	   								"NamedObjectIds","arbeitsplatzFuerSelektiertenAVG",
	   								"NamedObjectId","arbeitsplatz",
	   								"Integer","einrichteZuschuss",
	   								"Integer","zuschussProTausend",
	   								"Integer","anteilDerAuflageFuerDenAktuellenAVG",
	   								"String","materialDialog",
	   								"String","aplDialog",
	   								"String","parameterString"
        });
        aParameters.putString("avgBezeichnung",getAvg().getAvgBezeichnung());
        aParameters.putNamedObjectIds("alleTypen",getAlleTypenAsNamedObjectIds());
        aParameters.putNamedObjectId("typ",getTypAsNamedObjectId());
        AbstractBereichObject aBereich=getGruppe();
        aBereich.infoString();
        aParameters.putNamedObjectIds("nutzenbogengruppen",getKomponente().getNutzenBogenGruppen().asNamedObjectIds());
        // When no NutzenBogenGruppe is set, an empty id and an empty sheet string are sent.
        aParameters.putNamedObjectId("nutzenbogengruppe",getNutzenBogenGruppe()==null?new NamedObjectId():getNutzenBogenGruppe().asNamedObjectId());
        // The sheet string depends on getBogenAsString, which returns an empty string for sheet
        // number 0.
        aParameters.putString("maschinenbogenInstance",getNutzenBogenGruppe()==null?"":getBogenAsString());
	    aParameters.putString("materialDialog",getMaterialDialog());
	    aParameters.putString("aplDialog",getAplDialog());
        aParameters.putNamedObjectIds("alleQualitaetsstufen",Kalkulation.getInstance().getAlleQualitätsstufen().asNamedObjectIds());
        aParameters.putNamedObjectId("qualitaetsstufen",getSchwierigkeit().asNamedObjectId());
        aParameters.putFormat("ausgangsFormat",getFormat());
        aParameters.putFormat("zielFormat",getZielFormatForDialog());
        // These two stay empty here because getEntsprichtIds and getEntsprichtId return empty
        // values in this class.
        aParameters.putNamedObjectIds("ganzzahligeTeilerDesAktuellenNutzens",getEntsprichtIds());
        aParameters.putNamedObjectId("teilerDesAusgangsnutzens",getEntsprichtId());
        aParameters.putInteger("anzahlRuestvorgaenge",getAnzahl());
        aParameters.putString("parameterString",getParameterString());
        aParameters.putInteger("anzahlSchnitteProStapel",getParameter());
        // Both small-material entries stay empty while queryKleinmaterial returns false.
        aParameters.putNamedObjectIds("AlleverbrauchsstufenBeiUnspezifischenMaterial",queryGetKleinmaterialienAsNamedObjectIds());
        aParameters.putNamedObjectId("verbrauchsstufenBeiUnspezifischenMaterial",queryGetKleinmaterialAsNamedObjectId());
        aParameters.putNamedObjectIds("materialienEntsprechendAVG",getMaterialienEntsprechendAvgAsNamedObjectIds());
        aParameters.putNamedObjectId("material",getMaterialAsNamedObjectId());
        aParameters.putNamedObjectIds("arbeitsplatzFuerSelektiertenAVG",getArbeitsplätzeFuerSelektiertenAVG().asNamedObjectIds());
        aParameters.putNamedObjectId("arbeitsplatz",getApl().asNamedObjectId());
        aParameters.putInteger("einrichteZuschuss",getZuschuss().getBogen());
        aParameters.putInteger("zuschussProTausend",getZuschuss().getPromille());
        aParameters.putInteger("anteilDerAuflageFuerDenAktuellenAVG",getProzent());
        return aParameters;
	}
	public Weiterverarbeitung getWeiterverarbeitung()
	{
		// The parent is loaded from the database before the cast, so the returned
		// Weiterverarbeitung is populated.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());
		return (Weiterverarbeitung)parent();
	}
	public String getZielFormatAsString()
	{
		if(getZielFormat()==null)
		{
			return "";
		}
		else
		{
			return getZielFormat().toString();
		}
	}
	public String getZielFormatAsStringForDialog()
	{
		if(getZielFormat()==null)
		{
			return "";
		}
		else
		{
			return "Zielformat: " + getZielFormat().toString();
		}
	}
	public void importData(ImportedData anImport,XmlElement anElement)
	{
		// Gruppe in the XML is one-based and is turned into a zero-based list index, clamped at 0:
		// Gruppe 3 gives index 2, and Gruppe 0 or a negative value gives index 0.
		int gruppenindex=Math.max(0,(anElement.queryGetInteger("Gruppe").get() - 1));
		setNutzenBogenGruppe(getKomponente().getNutzenBogenGruppen().get(gruppenindex));
		// The imported workplace is looked up with two keys: the Arbeitsplatz text after
		// stringUpTo with ':', and the full Arbeitsplatz text.
		AbstractApl anApl=(AbstractApl)Kalkulation.getImportedObject(MsSystem.stringUpTo(anElement.getValue("Arbeitsplatz"),':'),anElement.getValue("Arbeitsplatz"));
		setApl(anApl);
		setAnzahl(anElement.queryGetInteger("Anzahl"));
		setParameter(anElement.queryGetInteger("Parameter"));
		setSchwierigkeit(Kalkulation.getKalkulation().getAlleQualitätsstufen().searchForImport(anElement.getValue("Qualitaet")));
		setFormat(anElement.queryGetFormatInMM("Format"));
		setEntspricht(anElement.queryGetInteger("Entspricht"));
	    importZuschussUndAuflage(anElement);
	}
	public String infoString()
	{
		return super.infoString();
	}

	public void initFor(NutzenBogenGruppe aGruppe)
	{
		// The group is set before everything else because getFormat and getAplsForAvg depend on
		// it.
		setNutzenBogenGruppe(aGruppe);
		setBogenNummer(1);
		// The difficulty starts from the quality given in the component's product inputs.
		setSchwierigkeit(getKomponente().getProduktEingaben().getQualität());
		initFormateUndAnzahl();
		initMaterial();
		// The workplace is chosen only after initFormateUndAnzahl and initMaterial, so any format
		// or material set by those methods is used in the lookup.
		setApl(getAplsForAvg().getAplFor(getAvg(),getFormat()));
		// The allowance comes from the calculation parameters for the component's printing method;
		// a share of 100 percent means the step applies to the whole run.
		setZuschuss(Kalkulation.getInstance().getParameter().getZuschussWeiterverarbeitung(getKomponente().getDruckverfahren()));
		setProzent(100);
	}
	public void initFormateUndAnzahl()
	{
		setAnzahl(1);
	}
	public void initMaterial()
	{
	}
	public static void main(String[] args)
	{
		MsObject aDummy=new WeiterverarbeitungAvg();
		System.out.println("Dummy: " + aDummy.toString());
	}
	public void modifyFor(NutzenBogenGruppe aNutzenBogenGruppe)
	{
		debugDummyImplementation();
	}
	void newMethod() {
		
	}
	public NamedObjectId queryGetKleinmaterialAsNamedObjectId() {
		// queryKleinmaterial returns false in this class, so this method returns an empty id.
		if(queryKleinmaterial())
		{
			return getKleinmaterialienAsNamedObjectIds().first();
		}
		else
		{
			return new NamedObjectId();
		}
	}	
	public NamedObjectIds queryGetKleinmaterialienAsNamedObjectIds() {
		if(queryKleinmaterial())
		{
			return Kalkulation.getInstance().getAlleMaterialien().getKleinmaterialien().asNamedObjectIds();
		}
		else
		{
			return new NamedObjectIds();
		}
	}
	public boolean queryKleinmaterial() {
		return false;
	}
	public void setBezugsObjekt(AbstractProduktteil aProduktteil)
	{
		debugDummyImplementation();
	}
	public void storeTheDataFor(final String aForm,ParameterHashtable aParameters)
	{
		if(aForm.equalsIgnoreCase("NeuerAvgWeiterverarbeitungFrame"))
		{
			// The "davor" flag from the dialog is passed on, with this object, to the parent
			// Weiterverarbeitung, which stores the new step.
			getKomponente().getWeiterverarbeitung().storeTheDataForNeuerAVG(aParameters,this,aParameters.getBoolean("davor").get());
		}
		else
		{
			super.storeTheDataFor(aForm,aParameters);
		}
	}
	public ParameterHashtable storeThePageDataFor(final String aForm,ParameterHashtable aParameters)
	{
		if(aForm.equalsIgnoreCase("VorkalkLeisteWeiterverarbeitungFrame"))
		{
			return storeThePageDataForVorkalkLeisteWeiterverarbeitung(aParameters);
		}
		return super.storeThePageDataFor(aForm,aParameters);
	}
	public ParameterHashtable storeThePageDataForVorkalkLeisteWeiterverarbeitung(ParameterHashtable aParameters)
	{
		AbstractKalkulation aKalkulation=getKalkulation(); 
	    // The Avg lists are initialised before the type from the dialog is applied.
	    aKalkulation.initAvgListen();
        setAvg(aParameters.getNamedObjectId("typ"));
        MsAbstractObject aNutzenBogenGruppe=aParameters.getTheObjectFromNamedObjectId("nutzenbogengruppe");
		// The group is replaced only when the submitted id resolves to an object; otherwise the
		// current group stays.
		if(aNutzenBogenGruppe!=null)
		{
			setNutzenBogenGruppe((NutzenBogenGruppe)aNutzenBogenGruppe);
		}
        setFormat(aParameters.getFormat("ausgangsFormat"));
        // A non-empty target format is written onto the group, saved, and then passed to
        // updateFormate so the other groups of the component can adjust their formats.
        if(!aParameters.getFormat("zielformat").isEmpty())
        {              	
        	getNutzenBogenGruppe().setZielFormat(aParameters.getFormat("zielformat"));
        	getNutzenBogenGruppe().updateDatabase();
        	getKomponente().getNutzenBogenGruppen().updateFormate(getNutzenBogenGruppe());
        }
        setSchwierigkeit((Qualitue4tsStufe)aParameters.getTheObjectFromNamedObjectId("qualitaetsstufen"));        
        setEntspricht(aParameters.getNamedObjectId("teilerDesAusgangsnutzens").getObjectId().getId());
        setAnzahl(aParameters.getInteger("anzahlRuestvorgaenge"));
        setParameter(aParameters.getInteger("anzahlSchnitteProStapel"));
        // The consumption-level small material is set first, and the selected material is applied
        // after it through querySetMaterial.
        setMaterial((Kleinmaterial)aParameters.getTheObjectFromNamedObjectId("verbrauchsstufenBeiUnspezifischenMaterial"));
        querySetMaterial((AbstractMaterialObject)aParameters.getTheObjectFromNamedObjectId("material"));
        setApl((AbstractApl)aParameters.getTheObjectFromNamedObjectId("arbeitsplatz"));
	    getZuschuss().setBogen(aParameters.getInteger("einrichteZuschuss"));
        getZuschuss().setPromille(aParameters.getInteger("zuschussProTausend"));
        setProzent(aParameters.getInteger("anteilDerAuflageFuerDenAktuellenAVG"));
        // All fields are saved together before the answer for the dialog is built.
        updateDatabase();
		return createAnswerForStoreThePageDataFor();
	}
	public String getParameterString()
	{
		return "";
	}
	public MsFormat getZielFormatForDialog()
	{
		return new MsFormat();
	}
	public void appendAsXmlTo(XmlElement anElement)
	{
		// The step becomes a child element named by its object type, with infoString as its value.
		// The group, Avg, Apl and difficulty must all be set, because toString is called on each;
		// Material is written only when one is set.
		XmlElement anAvgElement=new XmlElement(this.objectTyp(),infoString());
		anElement.addXmlElement(anAvgElement);
		anAvgElement.addXmlElement(new XmlElement("objectId",asObjectIdString()));
		anAvgElement.addXmlElement("NutzenBogenGruppe",getNutzenBogenGruppe().getObjectId().toString());
		anAvgElement.addXmlElement("Avg",getAvg().toString());
		anAvgElement.addXmlElement("Anzahl",getAnzahl().toString());
		anAvgElement.addXmlElement("entspricht",getEntspricht().toString());
		anAvgElement.addXmlElement("Apl",getApl().toString());
		anAvgElement.addXmlElement("Format",getFormat().toString());
		anAvgElement.addXmlElement("Schwierigkeit",getSchwierigkeit().toString());
		if(getMaterial()!=null)
		{
			anAvgElement.addXmlElement("Material",getMaterial().toString());
		}
	}
    public String getAplDialog()
    {
    	return Kalkulation.getInstance().getAlleApls().getWeiterverarbeitungApls().getAplDialog();
    }
	public String getBogenAsString()
	{
		// Sheet number 0 gives an empty string; any other number gives the name of the matching
		// instance id, for example " 2 " for number 1.
		if((int)getBogenNummer().get() == 0)
		{
			return "";
		}
		else
		{
			return getMaschinenbogenInstanceAsNamedObjectId().getName();
		}
	}
	public NamedObjectId getEntsprichtId()
	{
		return new NamedObjectId();
	}
	public NamedObjectIds getEntsprichtIds()
	{
		return new NamedObjectIds();
	}
	public WeiterverarbeitungsApl getWeiterverarbeitungsApl()
	{
		return (WeiterverarbeitungsApl)getApl();
	}
	public boolean isNextAvgForAvg(AbstractBereichObject aAvg)
	{
		// Steps are linked when they share a group, or when this step's group was derived from the
		// other step's group through getTheSource.
		if(getGruppe()==null)
		{
			return false;
		}
		if(getGruppe().equals(aAvg.getGruppe()))
		{
			return true;
		}
		if(getNutzenBogenGruppe()!=null && getNutzenBogenGruppe().getTheSource().equals(aAvg.getGruppe()))
		{
			return true;
		}
		return false;
	}
	public boolean isTrennschneiden() {
		return false;
	}
	public String tableName()
	{
		// Builds one pipe-separated row of count, name, source format, target format and workplace
		// name; a missing target format leaves an empty column.
		return getAnzahl() 
			+ "|" + getAvgBezeichnungWithFremdInfo()
			+ "|" + getFormat()
			+ "|" + getZielFormatAsString() + " "
			+ "|" + getAplNameAsString() + " | ";
	}
	public void updateParameter(NutzenBogenGruppe aNeueNutzenBogenGruppe, RohBogenGruppe aNeueRohbogenGruppe)
	{
	}
	public String getBogenNummerAsString()
	{
		String aString="";
		try
		{
			aString=getNutzenBogenGruppe().getMaschinenBogenGruppe().getRangeAsString();
		}
		catch(Exception e)
		{
			MsSystem.printStackTrace(e,"WeiterverarbeitungAvg getBogenNummerAsString");
		}
		return aString;
	}
	public String getGruppeAsString()
	{
		return getNutzenBogenGruppe().getMaschinenBogenGruppe().getGruppeAsString();
	}
	public ParameterHashtable getNewDataForWeiterverarbeitung(ParameterHashtable qParameters)
	{
        ParameterHashtable aParameters=new ParameterHashtable(new String[]{
                "NamedObjectId","material",
                "NamedObjectIds","materialienEntsprechendAVG",
                "Format","format"
		});
        // The ChangedObject value from the dialog selects which entries are refreshed. For
        // "zweiEmpty" the material list and its selection are cleared, and for "multiflex" both
        // are refilled. For "nutzenbogenGruppe" the step switches group, takes that group's format
        // and saves. Any other value returns the table with no entries filled.
        if(qParameters.getString("ChangedObject").equals("zweiEmpty"))
        {
			aParameters.putNamedObjectIdsAndId("materialienEntsprechendAVG","material",new NamedObjectIds());
        }
        if(qParameters.getString("ChangedObject").equals("multiflex"))
        {
			aParameters.putNamedObjectIds("materialienEntsprechendAVG",getMaterialienEntsprechendAvgAsNamedObjectIds());
			aParameters.putNamedObjectId("material",getMaterialAsNamedObjectId());
        }
        if(qParameters.getString("ChangedObject").equals("nutzenbogenGruppe"))
        {
		    MsAbstractObject aNutzenBogenGruppe=qParameters.getTheObjectFromNamedObjectId("nutzenbogengruppe");
			if(aNutzenBogenGruppe!=null)
			{
			    setNutzenBogenGruppe((NutzenBogenGruppe)aNutzenBogenGruppe);
			    setFormat(getNutzenBogenGruppe().getFormat());
			    updateDatabase();
			}
			// The format is returned even when the group id did not resolve, and then holds the
			// unchanged current format.
			aParameters.putFormat("format",getFormat());
        }
		return aParameters;
	}
	public void initFormat()
	{
        // An empty group leaves the format unchanged; otherwise the group's target format or its
        // format is used, as getZielFormatOrFormat decides.
        if(!getNutzenBogenGruppe().isEmpty())
        {
		    setFormat(getNutzenBogenGruppe().getZielFormatOrFormat());
        }
	}
	public boolean isFalzenAvg()
	{
		return false;
	}
	public void updateRohbogenFormate()
	{
	}
	public void updateTrennschneiden(NutzenBogenGruppen anAlleGruppen)
	{
		
	}
	public boolean isSätzeZusammentragen()
	{
		return false;
	}
	public boolean queryBeimDruckMöglich()
	{
		// Only the first machine sheet group is checked, so the component needs at least one.
		MaschinenBogenGruppen aGruppen=getKomponente().getMaschinenBogenGruppen();
		MaschinenBogenGruppe aGruppe=aGruppen.get(0);
        return getAlleAplsForAvg().hasAplFor(getAvg(),aGruppe.getEffektiverDruckbogenFormat(),aGruppe.getApl());
	}
	public int calcBasisMenge(int anOrginalBasis)
	{
		// The last step for its group keeps the base quantity unchanged.
		if(getWeiterverarbeitung().queryLastAvgForNbg(this))
		{
			return anOrginalBasis;
		}
		else
		{
		    // Otherwise the base is multiplied by the folding layers and divided by the FaktorBuBi
		    // using MsSystem.divPlus. For example, a base of 1000 with 2 folding layers gives 2000
		    // before the division.
		    int aMenge=MsSystem.divPlus(anOrginalBasis*getNutzenBogenGruppe().getMaschinenBogenGruppe().getFalzlagen(),getKomponente().getFaktorBuBi());
		    if(getKomponente().isSDSatz())
		    {
		        // For an SD set the amount is multiplied by the number of SD-set sheets, at least
		        // 1, so a count of 0 leaves the amount as it is and a count of 3 triples it.
		        aMenge*=Math.max(1,getNutzenBogenGruppe().getMaschinenBogenGruppe().anzahlBögenSdSatz());
		    }
			return aMenge;
		}
	}
	public AbstractApls getAlleAplsForAvg()
	{
		Kalkulation aKalkulation=Kalkulation.getInstance();
		return aKalkulation.getAlleApls().getWeiterverarbeitungApls();
	}
	public MsFormat getFormatForKompaktkalkulation()
	{
		// Like the workplace search below, this uses the effective print sheet format of the first
		// machine sheet group.
		return getKomponente().getMaschinenBogenGruppen().get(0).getEffektiverDruckbogenFormat();
	}
	public void initAplForKompaktKalkulation(boolean aMitDruckmaschine)
	{
		MaschinenBogenGruppen aGruppen=getKomponente().getMaschinenBogenGruppen();
		MaschinenBogenGruppe aGruppe=aGruppen.get(0);
		AbstractDruckmaschine aDruckmaschine=null;
		// Without the flag a null press is passed on, so the search does not take the first
		// group's press into account.
		if(aMitDruckmaschine)
		{
			aDruckmaschine=aGruppe.getApl();
		}
		setApl(getAlleAplsForAvg().searchAplFor(getAvg(),aGruppe.getEffektiverDruckbogenFormat(),aDruckmaschine));
	}
}
