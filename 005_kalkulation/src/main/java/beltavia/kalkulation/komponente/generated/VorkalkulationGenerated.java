/*
 * Holds a Varianten collection built with this object, two ObjectId fields, an MsInteger, an
 * MsBoolean, two MsString wrappers and a KundenKalkEigenschaften reference, on top of
 * AbstractKalkulationsObject. Wrapper setters either swap the wrapper or set its value, and
 * ObjectId setters only swap. The KundenKalkEigenschaften getter passes its field to
 * queryLoadObject on the current Kalkulation's database before returning it. childs() and ivars()
 * append all eight properties in the same order after the parent's entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.KundenKalkEigenschaften;
import beltavia.kalkulation.komponente.Varianten;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public abstract class VorkalkulationGenerated extends AbstractKalkulationsObject{

	
	/**
	 * Created in the field initialiser with this as argument, so the collection receives the
	 * object before any constructor body runs, that is before setId or setParent.
	 */
	protected Varianten				_varianten					= new Varianten(this);
	/**
	 * Both ObjectId fields start as fresh objects, but their setters replace the reference
	 * outright; there is no value-level setter.
	 */
	protected ObjectId				_auftrag					= new ObjectId();
	protected ObjectId				_auftragsNachkalkulation	= new ObjectId();
	protected MsInteger				_auflage					= new MsInteger();
	protected KundenKalkEigenschaften	_kundenKalkEigenschaften;
	protected MsBoolean				_queryMusterkalkulation		= new MsBoolean();
	protected MsString				_nummer						= new MsString();
	protected MsString				_titel						= new MsString();
	
	public VorkalkulationGenerated(){}
	
	public VorkalkulationGenerated(final Integer id) {
		this();
		setId(id);
	}
	public VorkalkulationGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}
	

	/**
	 * Calls fillFrom on the existing collection instead of replacing it, so the Varianten created
	 * with this stays in place, and references from getVarianten or childs() still point to it.
	 */
	public void setVarianten(final MsCollection collection){
		_varianten.fillFrom(collection);
	}
	
	
	public Varianten getVarianten(){
		return _varianten;
	}
	
	//
	//------------------------------- Eigenschaften auftrag
	//
	
	
	public ObjectId getAuftrag() {
		return _auftrag;
	}
	
	
	public void setAuftrag(final ObjectId id) {
		_auftrag = id;
	}
	//
	//------------------------------- Eigenschaften auftragsNachkalkulation
	//
	
	
	public ObjectId getAuftragsNachkalkulation() {
		return _auftragsNachkalkulation;
	}
	
	
	public void setAuftragsNachkalkulation(final ObjectId id) {
		_auftragsNachkalkulation = id;
	}
	//
	//------------------------------- Eigenschaften auflage
	//
	
	
	public MsInteger getAuflage() {
		return _auflage;
	}
	
	
	/**
	 * Swaps the wrapper; the Integer and int overloads below write into whichever wrapper is held,
	 * and they throw NullPointerException after a null was stored here.
	 */
	public void setAuflage(final MsInteger value) {
		_auflage = value;
	}
	
	
	public void setAuflage(final Integer value) {
		_auflage.set(value);
	}
	
	
	public void setAuflage(final int value) {
		_auflage.set(value);
	}
	//
	//------------------------------- Eigenschaften kundenKalkEigenschaften
	//
	
	
	public KundenKalkEigenschaften getKundenKalkEigenschaften() {
		// Every read passes the reference, which is null until setKundenKalkEigenschaften is
		// called, to queryLoadObject before returning it.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_kundenKalkEigenschaften);		
		return _kundenKalkEigenschaften;
	}
	
	
	public void setKundenKalkEigenschaften(final KundenKalkEigenschaften eigenschaften) {
		_kundenKalkEigenschaften = eigenschaften;
	}
	//
	//------------------------------- Eigenschaften queryMusterkalkulation
	//
	
	
	public MsBoolean getQueryMusterkalkulation() {
		return _queryMusterkalkulation;
	}
	
	
	public void setQueryMusterkalkulation(final MsBoolean value) {
		_queryMusterkalkulation = value;
	}
	
	
	public void setQueryMusterkalkulation(final Boolean value) {
		_queryMusterkalkulation.set(value);
	}
	
	
	public void setQueryMusterkalkulation(final boolean value) {
		_queryMusterkalkulation.set(value);
	}
	//
	//------------------------------- Eigenschaften nummer
	//
	
	
	public MsString getNummer() {
		return _nummer;
	}
	
	
	public void setNummer(final MsString value) {
		_nummer = value;
	}
	
	
	public void setNummer(final String value) {
		_nummer.set(value);
	}
	//
	//------------------------------- Eigenschaften titel
	//
	
	
	public MsString getTitel() {
		return _titel;
	}
	
	
	public void setTitel(final MsString value) {
		_titel = value;
	}
	
	
	public void setTitel(final String value) {
		_titel.set(value);
	}
	@Override
	public MsChilds childs() {
		// Adds the live field objects under capitalised names; a wrapper or ObjectId swapped
		// afterwards is not in a list already built.
		final MsChilds childs = super.childs();		
		childs.add("Varianten",_varianten);
		childs.add("Auftrag",_auftrag);
		childs.add("AuftragsNachkalkulation",_auftragsNachkalkulation);
		childs.add("Auflage",_auflage);
		childs.add("KundenKalkEigenschaften",_kundenKalkEigenschaften);
		childs.add("QueryMusterkalkulation",_queryMusterkalkulation);
		childs.add("Nummer",_nummer);
		childs.add("Titel",_titel);
		
		
		return childs;
	}		
	


	
	@Override
	public MsIvars ivars() {
		// Type and field names must match childs() entry for entry when a property is added or
		// removed.
		final MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.Varianten", "varianten");
		ivars.add("beltavia.system.ObjectId", "auftrag");
		ivars.add("beltavia.system.ObjectId", "auftragsNachkalkulation");
		ivars.add("beltavia.system.MsInteger", "auflage");
		ivars.add("beltavia.kalkulation.komponente.KundenKalkEigenschaften", "kundenKalkEigenschaften");
		ivars.add("beltavia.system.MsBoolean", "queryMusterkalkulation");
		ivars.add("beltavia.system.MsString", "nummer");
		ivars.add("beltavia.system.MsString", "titel");
		return ivars;
	}
	
	@Override
	public String infoString() {
		return super.infoString();
	}
	
}
