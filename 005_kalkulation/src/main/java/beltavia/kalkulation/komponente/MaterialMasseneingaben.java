/*
 * Holds an ordered collection of material mass-entry objects, creates them by type, and sends
 * their materials to the other components. Each typed create method builds one entry around the
 * given MaterialMasseneingabenUsed, appends it and hands it back through last(). The reflective
 * variant does the same for any class with an MsObject constructor. Iteration goes through the
 * overridden get, which passes each entry to the component database's queryLoadObject first.
 * sendMessagesWgMaterialien collects distinct material items and their stock-part XML. Its
 * overload then sends them to store, purchasing, production and post-calculation in turn,
 * registering each reply on the shared Kalkulation instance before committing it.
 */
package beltavia.kalkulation.komponente;

import java.lang.reflect.Constructor;

import beltavia.kalkulation.komponente.generated.FilmeMasseneingabeGenerated;
import beltavia.kalkulation.komponente.generated.MaterialMasseneingabenGenerated;
import beltavia.system.MsClient;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class MaterialMasseneingaben extends MaterialMasseneingabenGenerated {
    
    protected MaterialItem					materialItem;
    /**
     * Set through setMaterialMasseneigabeClass and returned by getMaterialMasseneingabeClass;
     * createMaterialMasseneingabe takes its class as a parameter instead of reading this field.
     */
    protected Class 						materialMasseneingabeClass;
    /**
     * Guarded by this instance's lock, since both its getter and its setter are synchronized.
     */
    protected MaterialSession 				materialSession;
    protected ObjectId						lagerteilId;
    /**
     * Set for every instance by the initializer block below. All sends and register calls in
     * sendMessagesWgMaterialien go through it, and its commit ends the distribution.
     */
    protected	Kalkulation									kalkulation;
    /**
     * Static and shared by all instances: the MsObject class is resolved by name on the first
     * reflective create and reused afterwards as the constructor parameter type.
     */
    static Class	cachedMsObjectClass;

    {
    	// An instance initializer runs before each constructor body, so all three constructors get
    	// the Kalkulation instance current at construction time.
    	kalkulation = Kalkulation.getInstance();

    }
    
    public MaterialMasseneingaben() {
	}
	
	public MaterialMasseneingaben( Integer	id )										{ super( id ); }
	public MaterialMasseneingaben( MsObject parent )								{ super( parent ); }

	    
	/**
	 * Builds the entry around masseneingabenUsed, appends it, and returns last() cast to the
	 * concrete type. That is the new entry as long as add places it at the end; every typed
	 * creator below follows this pattern.
	 */
	public AusgabepapiereMasseneingabe	createAusgabepapiereMasseneingabe( AbstractMaterialObject materialObj, MaterialMasseneingabenUsed masseneingabenUsed, VorbelegungMasseneingabe vorbelegungMasseneingabe ) {
		MaterialMasseneingabe	masseneingabe= new AusgabepapiereMasseneingabe( masseneingabenUsed );
		this.add( masseneingabe );
		return( (AusgabepapiereMasseneingabe) last() );
	}
	public AusgabepapiereMasseneingabe	createAusgabepapiereMasseneingabe( MaterialMasseneingabenUsed masseneingabenUsed, VorbelegungMasseneingabe vorbelegungMasseneingabe ) {
		MaterialMasseneingabe	masseneingabe= new AusgabepapiereMasseneingabe( masseneingabenUsed );
		this.add( masseneingabe );
		return( (AusgabepapiereMasseneingabe) last() );
	}

	/**
	 * Logs this collection's object id, lets every entry create its sheet paper, and commits once
	 * after the loop. An exception from any entry leaves the loop before the commit is reached.
	 */
	public void createBogenpapiereFromMasseneingabe() {
	    MsSystem.println( " createBogenpapiereFromMasseneingabe: "+getObjectId() );
		MaterialMasseneingabe	masseneingabe;
		int		i,n;
		// n is read once before the loop, so entries added while it runs are not visited.
		for( i=0,n=size(); i<n; i++ ) {
			masseneingabe= get(i);
			masseneingabe.createBogenpapierFromMasseneingabe();
		}
		commit();
	}

	public BogenpapiereMasseneingabe	createBogenpapierMasseneingabe( MaterialMasseneingabenUsed masseneingabenUsed, VorbelegungMasseneingabe vorbelegungMasseneingabe ) {
		MaterialMasseneingabe	masseneingabe= new BogenpapiereMasseneingabe( masseneingabenUsed );
		this.add( masseneingabe );
		return( (BogenpapiereMasseneingabe) last() );
	}

	/**
	 * Same as the overload above, but also passes the grain direction to the entry's constructor.
	 */
	public BogenpapiereMasseneingabe	createBogenpapierMasseneingabe( MaterialMasseneingabenUsed masseneingabenUsed, VorbelegungMasseneingabe vorbelegungMasseneingabe, Laufrichtung laufrichtung) {
		MaterialMasseneingabe	masseneingabe= new BogenpapiereMasseneingabe( masseneingabenUsed, laufrichtung );
		this.add( masseneingabe );
		return( (BogenpapiereMasseneingabe) last() );
	}

	public DruckplattenMasseneingabe	createDruckplattenMasseneingabe( MaterialMasseneingabenUsed masseneingabenUsed, VorbelegungMasseneingabe vorbelegungMasseneingabe ) {
		MaterialMasseneingabe	masseneingabe= new DruckplattenMasseneingabe( masseneingabenUsed );
		this.add( masseneingabe );
		return( (DruckplattenMasseneingabe) last() );
	}

	public FarbenMasseneingabe	createFarbenMasseneingabe( MaterialMasseneingabenUsed masseneingabenUsed, VorbelegungMasseneingabe vorbelegungMasseneingabe ) {
		MaterialMasseneingabe	masseneingabe= new FarbenMasseneingabe( masseneingabenUsed );
		this.add( masseneingabe );
		return( (FarbenMasseneingabe) last() );
	}

	/**
	 * Unlike the other typed creators, this one sets the film on the entry through its generated
	 * setter before the entry is appended.
	 */
	public FilmeMasseneingabe	createFilmeMasseneingabe( Film filmMat, MaterialMasseneingabenUsed masseneingabenUsed, VorbelegungMasseneingabe vorbelegungMasseneingabe ) {
		MaterialMasseneingabe	masseneingabe= new FilmeMasseneingabe( masseneingabenUsed );
		((FilmeMasseneingabeGenerated)masseneingabe).setFilm( filmMat );
		this.add( masseneingabe );
		return( (FilmeMasseneingabe) last() );
	}

	public GummituchMasseneingabe	createGummituchMasseneingabe( MaterialMasseneingabenUsed masseneingabenUsed, VorbelegungMasseneingabe vorbelegungMasseneingabe ) {
		MaterialMasseneingabe	masseneingabe= new GummituchMasseneingabe( masseneingabenUsed );
		this.add( masseneingabe );
		return( (GummituchMasseneingabe) last() );
	}

	public KaschierfolieMasseneingabe	createKaschierfolieMasseneingabe( MaterialMasseneingabenUsed masseneingabenUsed, VorbelegungMasseneingabe vorbelegungMasseneingabe ) {
		MaterialMasseneingabe	masseneingabe= new KaschierfolieMasseneingabe( masseneingabenUsed );
		this.add( masseneingabe );
		return( (KaschierfolieMasseneingabe) last() );
	}

	public KuvertiermaterialMasseneingabe createKuvertiermaterialMasseneingabe( MaterialMasseneingabenUsed masseneingabenUsed, VorbelegungMasseneingabe vorbelegungMasseneingabe ) {
		MaterialMasseneingabe	masseneingabe= new KuvertiermaterialMasseneingabe( masseneingabenUsed );
		this.add( masseneingabe );
		return( (KuvertiermaterialMasseneingabe) last() );
	}

	public LackeMasseneingabe	createLackeMasseneingabe( MaterialMasseneingabenUsed masseneingabenUsed, VorbelegungMasseneingabe vorbelegungMasseneingabe ) {
		MaterialMasseneingabe	masseneingabe= new LackeMasseneingabe( masseneingabenUsed );
		this.add( masseneingabe );
		return( (LackeMasseneingabe) last() );
	}

	/**
	 * Each entry appends its own part to one shared "lieferinformationen" element and receives
	 * this collection as context. A paper entered through the paper tree has no entry (null) and
	 * adds nothing.
	 */
	public XmlElement createLieferinformationen() {
		XmlElement	xmlElement1;
		int			i,n;
		MaterialMasseneingabe	material;
		
		xmlElement1= new XmlElement("lieferinformationen");
		for( i=0,n=size(); i<n; i++ ) {
			material= get(i);
			if( material != null )
				material.appendXmlMessageCreateLieferinformationen( xmlElement1, this );
		}
		return( xmlElement1 );
	}

	public LinienMasseneingabe	createLinienMasseneingabe( MaterialMasseneingabenUsed masseneingabenUsed, VorbelegungMasseneingabe vorbelegungMasseneingabe ) {
		MaterialMasseneingabe	masseneingabe= new LinienMasseneingabe( masseneingabenUsed );
		this.add( masseneingabe );
		return( (LinienMasseneingabe) last() );
	}

	/**
	 * Asks each entry to create its material; unlike createBogenpapiereFromMasseneingabe, no
	 * commit follows.
	 */
	public void createMaterialien() {
		MaterialMasseneingabe	masseneingabe;
		int		i,n;
		for( i=0,n=size(); i<n; i++ ) {
			masseneingabe= get(i);
	        masseneingabe.createMaterial();
		}
	}

	/**
	 * Reflective counterpart of the typed creators. The class must be a MaterialMasseneingabe with
	 * a public constructor taking one MsObject, and that constructor receives masseneingabenUsed.
	 * The parent material is set before the entry is appended.
	 */
	public MaterialMasseneingabe createMaterialMasseneingabe( Class masseneingabeClass, AbstractMaterialObject parentMaterial, MaterialMasseneingabenUsed masseneingabenUsed, VorbelegungMasseneingabe vorbelegungMasseneingabe ) {
		MaterialMasseneingabe	masseneingabe;
		Constructor			constructor;
		Class		paramClasses[]= new Class[1];
		
		try {
			// The cache is copied into the array first. If it is still null, the class is loaded
			// and the slot set again, so getConstructor always gets a loaded type.
			paramClasses[0]=cachedMsObjectClass;
			if(cachedMsObjectClass==null){
				cachedMsObjectClass=Class.forName("beltavia.system.MsObject");
				paramClasses[0]=cachedMsObjectClass;
			}
			// getConstructor only finds public constructors whose single declared parameter type
			// is exactly MsObject; a subclass type in the constructor does not match.
			constructor= masseneingabeClass.getConstructor(paramClasses);
			masseneingabe= (MaterialMasseneingabe)constructor.newInstance( masseneingabenUsed );
			masseneingabe.setParentMaterial( parentMaterial );
			this.add( masseneingabe );
		} catch( Exception e ) {
			MsSystem.println( "exception in MaterialMasseneingaben - createMaterialMasseneingabe" );
		}
		return( last() );
	}

	public MontagefolieMasseneingabe createMontagefolieMasseneingabe( MaterialMasseneingabenUsed masseneingabenUsed, VorbelegungMasseneingabe vorbelegungMasseneingabe ) {
		MaterialMasseneingabe	masseneingabe= new MontagefolieMasseneingabe( masseneingabenUsed );
		add( masseneingabe );
		return( (MontagefolieMasseneingabe) last() );
	}

	public MultiflexbandMasseneingabe createMultiflexbandMasseneingabe( MaterialMasseneingabenUsed masseneingabenUsed, VorbelegungMasseneingabe vorbelegungMasseneingabe ) {
		MaterialMasseneingabe	masseneingabe= new MultiflexbandMasseneingabe( masseneingabenUsed );
		add( masseneingabe );
		return( (MultiflexbandMasseneingabe) last() );
	}

	public PackfolienMasseneingabe createPackfolienMasseneingabe( MaterialMasseneingabenUsed masseneingabenUsed, VorbelegungMasseneingabe vorbelegungMasseneingabe ) {
		MaterialMasseneingabe	masseneingabe= new PackfolienMasseneingabe( masseneingabenUsed );
		add( masseneingabe );
		return( (PackfolienMasseneingabe) last() );
	}

	public PackmaterialMasseneingabe	createPackmaterialMasseneingabe( MaterialMasseneingabenUsed masseneingabenUsed, VorbelegungMasseneingabe vorbelegungMasseneingabe ) {
		MaterialMasseneingabe	masseneingabe= new PackmaterialMasseneingabe( masseneingabenUsed );
		add( masseneingabe );
		return( (PackmaterialMasseneingabe) last() );
	}

	public ProofmaterialMasseneingabe createProofmaterialMasseneingabe( MaterialMasseneingabenUsed masseneingabenUsed, VorbelegungMasseneingabe vorbelegungMasseneingabe ) {
		MaterialMasseneingabe	masseneingabe= new ProofmaterialMasseneingabe( masseneingabenUsed );
		add( masseneingabe );
		return( (ProofmaterialMasseneingabe) last() );
	}

	public RollenpapiereMasseneingabe	createRollenpapierMasseneingabe( MaterialMasseneingabenUsed masseneingabenUsed, VorbelegungMasseneingabe vorbelegungMasseneingabe ) {
		MaterialMasseneingabe	masseneingabe= new RollenpapiereMasseneingabe( masseneingabenUsed );
		add( masseneingabe );
		return( (RollenpapiereMasseneingabe) last() );
	}

	public SpiralenMasseneingabe	createSpiralenMasseneingabe( MaterialMasseneingabenUsed masseneingabenUsed, VorbelegungMasseneingabe vorbelegungMasseneingabe ) {
		MaterialMasseneingabe	masseneingabe= new SpiralenMasseneingabe( masseneingabenUsed );
		add( masseneingabe );
		return( (SpiralenMasseneingabe) last() );
	}

	public TraegerbandMasseneingabe createTraegerbandMasseneingabe( MaterialMasseneingabenUsed masseneingabenUsed, VorbelegungMasseneingabe vorbelegungMasseneingabe ) {
		MaterialMasseneingabe	masseneingabe= new TraegerbandMasseneingabe( masseneingabenUsed );
		add( masseneingabe );
		return( (TraegerbandMasseneingabe) last() );
	}

	/**
	 * Overrides element access: the raw element is cast and handed to the component database's
	 * queryLoadObject before it is returned. Every loop in this class that uses get(i) therefore
	 * passes each entry through that call.
	 */
	public MaterialMasseneingabe get( int index ) {
	    MaterialMasseneingabe m = (MaterialMasseneingabe)elements.get( index );
	    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject( m );
		return m;
	}

	public void getAllItemsFromSql() {
	}

	public Class getMaterialMasseneingabeClass() {
		return( materialMasseneingabeClass );
	}

	public synchronized MaterialSession getMaterialSession() {
		return( materialSession );
	}

	public String infoString() {
	    return super.infoString();
	}
	/**
	 * Constructs an empty collection and prints it. Construction runs the initializer, so
	 * Kalkulation.getInstance() is called even here.
	 */
	public static void main( String[] arg ) {
		MsObject dummy= new MaterialMasseneingaben();
		System.out.println("Dummy: "+dummy.toString());

	}
	void newMethod() {
	    
	}

	/**
	 * zu allen Masseneingaben werden XmlElemente mit Materialien erzeugt
	 * und anschließend werden alle neuen Materialien an Produktion, Nachkalkulation, Lager, Einkauf verteilt
	 */
	public void sendMessagesWgMaterialien() {
		MaterialMasseneingabe	materialMasseneingabe;
		AbstractMaterialObject	material;
		XmlElement				xmlElementLagerteile;
		AbstractMaterialien	        allMateriensUebergang;
		int						i,n;
		
		xmlElementLagerteile= new XmlElement("materialien");

		// Acts as a set of distinct material items: an item is added, and its stock-part XML
		// appended, only the first time an entry refers to it.
		allMateriensUebergang= new AbstractMaterialien();
		
		for( i=0,n=size(); i<n; i++ ) {
			materialMasseneingabe= get(i);
			material= materialMasseneingabe.getMaterialItem();
			// Example: entries A and B share item M and C has item N. The list ends as M, N, and
			// only A and C append to the materialien element.
			if( !allMateriensUebergang.contains( material ) ) {
	            allMateriensUebergang.addElement( material );
				get(i).appendXmlMessageCreateLagerteile( xmlElementLagerteile );
			}
		}
		// Hands the distinct items and the collected stock-part XML to the overload, which does
		// the sending and the final commit.
		sendMessagesWgMaterialien( allMateriensUebergang, xmlElementLagerteile );
		return;
	}

	/**
	 * Sends in a fixed order: store, purchasing, delivery info, production, post-calculation. Each
	 * step registers the reply before the next one runs. A missing reply from store, purchasing or
	 * production, or an error from store, ends the method without the final commit.
	 */
	public void sendMessagesWgMaterialien( AbstractMaterialien allMaterialienUebergang, XmlElement xmlElementLagerteile ) {
		int						i,j;
		XmlElement				xmlElementMaterialien;
		XmlElement				xmlElementMaterialBaum;
		XmlMessage				xmlMessageCreateLager= null;
		XmlMessage				xmlMessageEinkauf= null;
		XmlMessage				xmlMessageNachkalkulation= null;
		XmlMessage				xmlMessageProduktion= null;
	
		try {
	        // Synchronous request to the store component. An exception is printed and leaves the
	        // reply null, which the next check treats as a stop.
	        xmlMessageCreateLager= ((MsClient)((MsKomponentenObject)kalkulation).getKomponente()).sendRequestAndWait( komponenteLager(), "createLagerteile", xmlElementLagerteile );
	    } catch( Exception e ) { MsSystem.printStackTrace( e ); }
	    if( xmlMessageCreateLager==null || xmlMessageCreateLager.hasError() ){
	        return;
	    }
	    
	    // Registered before the production XML is built and before any purchasing step runs.
	    kalkulation.registerLagerteile( xmlMessageCreateLager );
	    
	    // The production XML is built now, from the list as it stands before the purchasing node
	    // passes below. It is sent only after purchasing has answered.
	    xmlElementMaterialien=AlleMaterialien.materialienAsXmlForProduktion( allMaterialienUebergang );

	    //3faches zusammenziehen um neuen knoten in tree komplett anzulegen
	    for( i=0; i<3; i++ ) {
	        //allMaterialienUebergang füllen von einkauf
	        AbstractMaterialien materialNodesEinkauf= allMaterialienUebergang.getNodesWithoutParentEinkaufId();
	        // Each pass recomputes the nodes still lacking a purchasing parent id and sends only
	        // those. An empty result sends nothing, yet all three passes still run.
	        if( !materialNodesEinkauf.isEmpty() ){
	            materialNodesEinkauf.sendMessageCreateEinkaufNodes();
	        }
	    }
	    // The purchasing material tree is built only after the node passes, from the same list.
	    xmlElementMaterialBaum= AlleMaterialien.materialBaumAsXmlForEinkauf( allMaterialienUebergang );
	    try {
	        xmlMessageEinkauf= ((MsClient)((MsKomponentenObject)kalkulation).getKomponente()).sendRequestAndWait( komponenteEinkauf(), "createEinkaufMaterialien", xmlElementMaterialBaum );
	    } catch( Exception e ) { MsSystem.printStackTrace( e ); }
	    // Unlike the store reply, the purchasing reply is checked only for null, not for an error
	    // flag.
	    if( xmlMessageEinkauf==null ) {
	        return;
	    }
		kalkulation.registerEinkaufsMaterialien( xmlMessageEinkauf );
		// The parameter variable is reused for the delivery-info element built from this
		// collection's entries. It goes out through sendRequest, whose result is not used, and any
		// exception is only printed, so the method goes on to production either way.
		xmlElementLagerteile=createLieferinformationen();
	    try {
	        ((MsClient)((MsKomponentenObject)kalkulation).getKomponente()).sendRequest( komponenteEinkauf(), "createLieferinformationen", xmlElementLagerteile );
	    } catch( Exception e ) { MsSystem.printStackTrace( e ); }
	    try {
	        // Sends the production XML built earlier. A null reply, including one left by an
	        // exception, ends the method before post-calculation and the commit.
	        xmlMessageProduktion= ((MsClient)((MsKomponentenObject)kalkulation).getKomponente()).sendRequestAndWait( komponenteProduktion(), "createProduktionsMaterialien", xmlElementMaterialien );
	    } catch( Exception e ) { MsSystem.printStackTrace( e ); }
	    if( xmlMessageProduktion==null ){
	        return;
	    }
	    
		kalkulation.registerProduktionsmaterialien( xmlMessageProduktion );
	
		// Three post-calculation passes. Each creates the nodes still lacking a post-calculation
		// id, rebuilds the tree XML and sends it. The reply is reset to null first, so a failed
		// pass is not registered with the previous pass's reply.
		for( j=0; j<3; j++ ) {
			//allMaterialienUebergang füllen von nachkalk
			AbstractMaterialien materialhierarchyNachkalkulation= allMaterialienUebergang.getNodesWithoutNachkalkId();
			if( !materialhierarchyNachkalkulation.isEmpty() ) {
				materialhierarchyNachkalkulation.sendMessageCreateNachkalkNodes();
			}
			xmlElementMaterialBaum=AlleMaterialien.materialBaumAsXmlForNachkalkulation( allMaterialienUebergang );
			xmlMessageNachkalkulation= null;
			try {
		        xmlMessageNachkalkulation= ((MsClient)((MsKomponentenObject)kalkulation).getKomponente()).sendRequestAndWait( komponenteNachkalkulation(), "createNachkalkulationsMaterialien", xmlElementMaterialBaum );
			} catch( Exception e ) { MsSystem.printStackTrace( e ); }
	        if( xmlMessageNachkalkulation==null ){
	             // A missing reply only skips registering this pass; the remaining passes and the
	             // commit still run.
	             continue;
	        }
	        kalkulation.registerNachkalkulationsMaterialien( xmlMessageNachkalkulation );
		}
	    // Reached only when store, purchasing and production have all answered. The commit goes to
	    // the shared Kalkulation, not to this collection.
	    kalkulation.commit();
	}

    public void setMaterialMasseneigabeClass( java.lang.Class p_MaterialMasseneingabeClass ) {
    
        materialMasseneingabeClass = p_MaterialMasseneingabeClass;
    }

	public synchronized void setMaterialSession( MaterialSession materialSession ) {
		this.materialSession= materialSession;
	}

	/**
	 * Builds a lagerteile element with one child per entry, taken from each entry's
	 * xmlForLagerteil in collection order.
	 */
	public XmlElement xmlForLagerteile() {
		int				i,n;
		XmlElement		xmlElement,xmlElementLagerteil;
		
		xmlElement= new XmlElement("lagerteile");
		for( i=0,n=this.size(); i<n; i++ ) {
			xmlElementLagerteil= get(i).xmlForLagerteil();
			xmlElement.addXmlElement( xmlElementLagerteil );
		}
		return( xmlElement );
	}

	/**
	 * Same pattern, using each entry's xmlForLieferinformation under a lieferinformationen root.
	 */
	public XmlElement xmlForLieferinformationen() {
		int				i,n;
		XmlElement		xmlElement,xmlElementLagerteil;
		
		xmlElement= new XmlElement("lieferinformationen");
		for( i=0,n=this.size(); i<n; i++ ) {
			xmlElementLagerteil= get(i).xmlForLieferinformation();
			xmlElement.addXmlElement( xmlElementLagerteil );
		}
		return( xmlElement );
	}

	/**
	 * Wraps xmlForLagerteile in a parameter set whose single declared entry is an XmlElement named
	 * lagerteile. The message goes from kalkulation to lager as a createLagerteile request; it is
	 * only built here, not sent.
	 */
	public XmlMessage xmlMessageForCreateLagerteile() {
		ParameterHashtable 		parameterSet;
		XmlMessage xmlMessage;

		parameterSet=new ParameterHashtable( new String[] { "XmlElement", "lagerteile" } );
		parameterSet.putXmlElement( "lagerteile", xmlForLagerteile() );
		xmlMessage=new XmlMessage( "kalkulation", "lager", "request", "createLagerteile", parameterSet );
		return( xmlMessage );
	}

	/**
	 * Same wrapper for the delivery info. The parameter keeps the name lagerteile, and the target
	 * is whatever komponenteEinkauf() returns rather than a fixed name.
	 */
	public XmlMessage xmlMessageForCreateLieferinformationen() {
		ParameterHashtable 		parameterSet;
		XmlMessage xmlMessage;

		parameterSet=new ParameterHashtable( new String[] { "XmlElement", "lagerteile" } );
		parameterSet.putXmlElement( "lagerteile", xmlForLieferinformationen() );
		xmlMessage=new XmlMessage( "kalkulation", komponenteEinkauf(), "request", "createLieferinformationen", parameterSet );
		return( xmlMessage );
	}
	
	/**
	 * Returns the entry after item, or null when item is absent (indexOf gives -1) or is the last
	 * entry. With three entries, item at index 0 yields get(1) and item at index 2 yields null.
	 * The result goes through get, so it passes through queryLoadObject.
	 */
	public MaterialMasseneingabe getNextItem(MaterialMasseneingabe item) {
		MaterialMasseneingabe ret=null;
		int i=indexOf(item);
		if (i>=0 && i!=size()-1) {
			ret=get(i+1);
		}
		return ret;		
	}

}
