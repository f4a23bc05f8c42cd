/*
 * Holds a sales object's cost data: eighteen MsAmount values grouped by the prefixes Eigen, Mat
 * and Fremd plus GemeinKosten and WeiteresTausend, and one MsDate, each with a plain getter and
 * setter. The same nineteen values are reported twice to the framework: by childs() under a
 * capitalized key with the value object, and by ivars() as a type-name and lowercase-name pair.
 * Both lists are appended after whatever the superclass already reported. Info text, XML import,
 * the field list and the list-element text are passed to AbstractVerkaufsObject with nothing
 * added.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;

public abstract class VerkKostenGenerated extends AbstractVerkaufsObject {

	//	Eigene - Stundensätze
	protected MsAmount _eigenFixStundenSatz1 = new MsAmount();
	/**
	 * Every amount field starts as its own empty MsAmount, so a getter returns a non-null object
	 * until a setter stores null; the fixed and variable Eigen rates each come in slots 1 and 2.
	 */
	protected MsAmount _eigenFixStundenSatz2 = new MsAmount();
	protected MsAmount _eigenVarStundenSatz1 = new MsAmount();
	protected MsAmount _eigenVarStundenSatz2 = new MsAmount();

	//	Materialkosten
	protected MsAmount _matFixTagesPreisMit = new MsAmount();
	/**
	 * Material amounts are split three ways, Fix or Var, TagesPreis or ListenPreis, and Mit or
	 * Ohne, which gives the eight fields.
	 */
	protected MsAmount _matFixTagesPreisOhne = new MsAmount();
	protected MsAmount _matFixListenPreisMit = new MsAmount();
	protected MsAmount _matFixListenPreisOhne = new MsAmount();
	protected MsAmount _matVarTagesPreisMit = new MsAmount();
	protected MsAmount _matVarTagesPreisOhne = new MsAmount();
	protected MsAmount _matVarListenPreisMit = new MsAmount();
	protected MsAmount _matVarListenPreisOhne = new MsAmount();

	/**
	 * The Fremd amounts repeat the Mit/Ohne split for the fixed and variable parts; GemeinKosten,
	 * WeiteresTausend and the date stand alone, and the date also starts as a fresh empty MsDate.
	 */
	protected MsAmount _fremdFixOhne = new MsAmount();
	protected MsAmount _fremdFixMit = new MsAmount();
	protected MsAmount _fremdVariabelOhne = new MsAmount();
	protected MsAmount _fremdVariabelMit = new MsAmount();
	protected MsAmount _gemeinKosten = new MsAmount();
	protected MsAmount _weiteresTausend = new MsAmount();
	protected MsDate _datum = new MsDate();

	/**
	 * Each constructor runs the field initializers right after super(), so the id or parent set
	 * afterwards lands on an object whose amounts already exist.
	 */
	public VerkKostenGenerated() {
		super();
	}
	
	public VerkKostenGenerated(Integer pLfdNummer) {
		super();
		setId(pLfdNummer);
	}
	
	public VerkKostenGenerated(MsObject pParent) {
		super();
		// Only the parent is recorded on this path; no id is set, unlike the Integer constructor.
		setParent(pParent);
	}
	
	// GE
	@SuppressWarnings("unused")

	public MsAmount getEigenFixStundenSatz1() {
		// Returns the stored reference, not a copy, so whatever the caller does to that object
		// acts on this field's value.
		return _eigenFixStundenSatz1;
	}
	
	// GE
	@SuppressWarnings("unused")

	public void setEigenFixStundenSatz1(MsAmount pEigenFixStundenSatz1) {
		// Replaces the reference instead of copying into the existing amount, so the caller's
		// object becomes this field; a null argument leaves the field null for later getters and
		// for childs().
		_eigenFixStundenSatz1 = pEigenFixStundenSatz1;
	}
	
	// GE
	@SuppressWarnings("unused")

	public MsAmount getEigenFixStundenSatz2() {
		return _eigenFixStundenSatz2;
	}
	
	// GE
	@SuppressWarnings("unused")

	public void setEigenFixStundenSatz2(MsAmount pEigenFixStundenSatz2) {
		_eigenFixStundenSatz2 = pEigenFixStundenSatz2;
	}
	
	// GE
	@SuppressWarnings("unused")

	public MsAmount getEigenVarStundenSatz1() {
		return _eigenVarStundenSatz1;
	}
	
	// GE
	@SuppressWarnings("unused")

	public void setEigenVarStundenSatz1(MsAmount pEigenVarStundenSatz1) {
		_eigenVarStundenSatz1 = pEigenVarStundenSatz1;
	}
	
	// GE
	@SuppressWarnings("unused")

	public MsAmount getEigenVarStundenSatz2() {
		return _eigenVarStundenSatz2;
	}
	
	// GE
	@SuppressWarnings("unused")

	public void setEigenVarStundenSatz2(MsAmount pEigenVarStundenSatz2) {
		_eigenVarStundenSatz2 = pEigenVarStundenSatz2;
	}
	
	// GE
	@SuppressWarnings("unused")

	public MsAmount getMatFixTagesPreisMit() {
		return _matFixTagesPreisMit;
	}
	
	// GE
	@SuppressWarnings("unused")

	public void setMatFixTagesPreisMit(MsAmount pMatFixTagesPreisMit) {
		_matFixTagesPreisMit = pMatFixTagesPreisMit;
	}
	
	// GE
	@SuppressWarnings("unused")

	public MsAmount getMatFixTagesPreisOhne() {
		return _matFixTagesPreisOhne;
	}
	
	// GE
	@SuppressWarnings("unused")

	public void setMatFixTagesPreisOhne(MsAmount pMatFixTagesPreisOhne) {
		_matFixTagesPreisOhne = pMatFixTagesPreisOhne;
	}
	
	// GE
	@SuppressWarnings("unused")

	public MsAmount getMatFixListenPreisMit() {
		return _matFixListenPreisMit;
	}
	
	// GE
	@SuppressWarnings("unused")

	public void setMatFixListenPreisMit(MsAmount pMatFixListenPreisMit) {
		_matFixListenPreisMit = pMatFixListenPreisMit;
	}
	
	// GE
	@SuppressWarnings("unused")

	public MsAmount getMatFixListenPreisOhne() {
		return _matFixListenPreisOhne;
	}
	
	// GE
	@SuppressWarnings("unused")

	public void setMatFixListenPreisOhne(MsAmount pMatFixListenPreisOhne) {
		_matFixListenPreisOhne = pMatFixListenPreisOhne;
	}
	
	// GE
	@SuppressWarnings("unused")

	public MsAmount getMatVarTagesPreisMit() {
		return _matVarTagesPreisMit;
	}
	
	// GE
	@SuppressWarnings("unused")

	public void setMatVarTagesPreisMit(MsAmount pMatVarTagesPreisMit) {
		_matVarTagesPreisMit = pMatVarTagesPreisMit;
	}
	
	// GE
	@SuppressWarnings("unused")

	public MsAmount getMatVarTagesPreisOhne() {
		return _matVarTagesPreisOhne;
	}
	
	// GE
	@SuppressWarnings("unused")

	public void setMatVarTagesPreisOhne(MsAmount pMatVarTagesPreisOhne) {
		_matVarTagesPreisOhne = pMatVarTagesPreisOhne;
	}
	
	// GE
	@SuppressWarnings("unused")

	public MsAmount getMatVarListenPreisMit() {
		return _matVarListenPreisMit;
	}
	
	// GE
	@SuppressWarnings("unused")

	public void setMatVarListenPreisMit(MsAmount pMatVarListenPreisMit) {
		_matVarListenPreisMit = pMatVarListenPreisMit;
	}
	
	// GE
	@SuppressWarnings("unused")

	public MsAmount getMatVarListenPreisOhne() {
		return _matVarListenPreisOhne;
	}
	
	// GE
	@SuppressWarnings("unused")

	public void setMatVarListenPreisOhne(MsAmount pMatVarListenPreisOhne) {
		_matVarListenPreisOhne = pMatVarListenPreisOhne;
	}
	
	// GE
	@SuppressWarnings("unused")

	public MsAmount getFremdFixOhne() {
		return _fremdFixOhne;
	}
	
	// GE
	@SuppressWarnings("unused")

	public void setFremdFixOhne(MsAmount pFremdFixOhne) {
		_fremdFixOhne = pFremdFixOhne;
	}
	
	// GE
	@SuppressWarnings("unused")

	public MsAmount getFremdFixMit() {
		return _fremdFixMit;
	}
	
	// GE
	@SuppressWarnings("unused")

	public void setFremdFixMit(MsAmount pFremdFixMit) {
		_fremdFixMit = pFremdFixMit;
	}
	
	// GE
	@SuppressWarnings("unused")

	public MsAmount getFremdVariabelOhne() {
		return _fremdVariabelOhne;
	}
	
	// GE
	@SuppressWarnings("unused")

	public void setFremdVariabelOhne(MsAmount pFremdVariabelOhne) {
		_fremdVariabelOhne = pFremdVariabelOhne;
	}
	
	// GE
	@SuppressWarnings("unused")

	public MsAmount getFremdVariabelMit() {
		return _fremdVariabelMit;
	}
	
	// GE
	@SuppressWarnings("unused")

	public void setFremdVariabelMit(MsAmount pFremdVariabelMit) {
		_fremdVariabelMit = pFremdVariabelMit;
	}
	
	// GE
	@SuppressWarnings("unused")

	public MsAmount getGemeinKosten() {
		return _gemeinKosten;
	}
	
	// GE
	@SuppressWarnings("unused")

	public void setGemeinKosten(MsAmount pGemeinKosten) {
		_gemeinKosten = pGemeinKosten;
	}
	
	// GE
	@SuppressWarnings("unused")

	public MsAmount getWeiteresTausend() {
		return _weiteresTausend;
	}
	
	// GE
	@SuppressWarnings("unused")

	public void setWeiteresTausend(MsAmount pWeiteresTausend) {
		_weiteresTausend = pWeiteresTausend;
	}
	
	// GE
	@SuppressWarnings("unused")

	public MsDate getDatum() {
		return _datum;
	}
	
	// GE
	@SuppressWarnings("unused")

	public void setDatum(MsDate pDatum) {
		_datum = pDatum;
	}
	
	// GE
	@SuppressWarnings("unused")
	public MsChilds childs() {
		// Starts from the superclass's child list and appends the nineteen values in declaration
		// order, keyed by the capitalized field name. Because the current references are added,
		// the last setter call decides which object is listed.
		MsChilds lf__ret;
		lf__ret = super.childs();
		// A field added to this class appears in neither list until it gets an entry here and in
		// ivars().
		lf__ret.add("EigenFixStundenSatz1", _eigenFixStundenSatz1); //$NON-NLS-1$
		lf__ret.add("EigenFixStundenSatz2", _eigenFixStundenSatz2); //$NON-NLS-1$
		lf__ret.add("EigenVarStundenSatz1", _eigenVarStundenSatz1); //$NON-NLS-1$
		lf__ret.add("EigenVarStundenSatz2", _eigenVarStundenSatz2); //$NON-NLS-1$
		lf__ret.add("MatFixTagesPreisMit", _matFixTagesPreisMit); //$NON-NLS-1$
		lf__ret.add("MatFixTagesPreisOhne", _matFixTagesPreisOhne); //$NON-NLS-1$
		lf__ret.add("MatFixListenPreisMit", _matFixListenPreisMit); //$NON-NLS-1$
		lf__ret.add("MatFixListenPreisOhne", _matFixListenPreisOhne); //$NON-NLS-1$
		lf__ret.add("MatVarTagesPreisMit", _matVarTagesPreisMit); //$NON-NLS-1$
		lf__ret.add("MatVarTagesPreisOhne", _matVarTagesPreisOhne); //$NON-NLS-1$
		lf__ret.add("MatVarListenPreisMit", _matVarListenPreisMit); //$NON-NLS-1$
		lf__ret.add("MatVarListenPreisOhne", _matVarListenPreisOhne); //$NON-NLS-1$
		lf__ret.add("FremdFixOhne", _fremdFixOhne); //$NON-NLS-1$
		lf__ret.add("FremdFixMit", _fremdFixMit); //$NON-NLS-1$
		lf__ret.add("FremdVariabelOhne", _fremdVariabelOhne); //$NON-NLS-1$
		lf__ret.add("FremdVariabelMit", _fremdVariabelMit); //$NON-NLS-1$
		lf__ret.add("GemeinKosten", _gemeinKosten); //$NON-NLS-1$
		lf__ret.add("WeiteresTausend", _weiteresTausend); //$NON-NLS-1$
		lf__ret.add("Datum", _datum); //$NON-NLS-1$
		return lf__ret;
	}
	
	// GE
	@SuppressWarnings("unused")
	public MsIvars ivars() {
		MsIvars lf__ret;
		// Same pattern as childs(): super.ivars() comes first, then this class's entries are
		// appended.
		lf__ret = super.ivars();
		// Each entry pairs the fully qualified value type with the field name without its
		// underscore; the types follow the field declarations, eighteen MsAmount entries and then
		// one MsDate.
		lf__ret.add("beltavia.system.MsAmount", "eigenFixStundenSatz1"); //$NON-NLS-1$ //$NON-NLS-2$
		lf__ret.add("beltavia.system.MsAmount", "eigenFixStundenSatz2"); //$NON-NLS-1$ //$NON-NLS-2$
		lf__ret.add("beltavia.system.MsAmount", "eigenVarStundenSatz1"); //$NON-NLS-1$ //$NON-NLS-2$
		lf__ret.add("beltavia.system.MsAmount", "eigenVarStundenSatz2"); //$NON-NLS-1$ //$NON-NLS-2$
		lf__ret.add("beltavia.system.MsAmount", "matFixTagesPreisMit"); //$NON-NLS-1$ //$NON-NLS-2$
		lf__ret.add("beltavia.system.MsAmount", "matFixTagesPreisOhne"); //$NON-NLS-1$ //$NON-NLS-2$
		lf__ret.add("beltavia.system.MsAmount", "matFixListenPreisMit"); //$NON-NLS-1$ //$NON-NLS-2$
		lf__ret.add("beltavia.system.MsAmount", "matFixListenPreisOhne"); //$NON-NLS-1$ //$NON-NLS-2$
		lf__ret.add("beltavia.system.MsAmount", "matVarTagesPreisMit"); //$NON-NLS-1$ //$NON-NLS-2$
		lf__ret.add("beltavia.system.MsAmount", "matVarTagesPreisOhne"); //$NON-NLS-1$ //$NON-NLS-2$
		lf__ret.add("beltavia.system.MsAmount", "matVarListenPreisMit"); //$NON-NLS-1$ //$NON-NLS-2$
		lf__ret.add("beltavia.system.MsAmount", "matVarListenPreisOhne"); //$NON-NLS-1$ //$NON-NLS-2$
		lf__ret.add("beltavia.system.MsAmount", "fremdFixOhne"); //$NON-NLS-1$ //$NON-NLS-2$
		lf__ret.add("beltavia.system.MsAmount", "fremdFixMit"); //$NON-NLS-1$ //$NON-NLS-2$
		lf__ret.add("beltavia.system.MsAmount", "fremdVariabelOhne"); //$NON-NLS-1$ //$NON-NLS-2$
		lf__ret.add("beltavia.system.MsAmount", "fremdVariabelMit"); //$NON-NLS-1$ //$NON-NLS-2$
		lf__ret.add("beltavia.system.MsAmount", "gemeinKosten"); //$NON-NLS-1$ //$NON-NLS-2$
		lf__ret.add("beltavia.system.MsAmount", "weiteresTausend"); //$NON-NLS-1$ //$NON-NLS-2$
		lf__ret.add("beltavia.system.MsDate", "datum"); //$NON-NLS-1$ //$NON-NLS-2$
		return lf__ret;
	}
	
	// GE
	@SuppressWarnings("unused")

	public String infoString() {
		// Adds nothing to the superclass text, so none of the cost amounts appear in it here.
		return super.infoString();
	}
	
	// GE
	@SuppressWarnings("unused")

	public void importData(ImportedData pImport, XmlElement pRootElement) {
		// Only delegates; this method reads none of the nineteen values from the XML element
		// itself.
		super.importData(pImport, pRootElement);
	}

	//	generiert
	@SuppressWarnings({ "unused", "incomplete-switch" })

	public NamedObjectIds getAlleFelder() {
		// Returns the superclass's field list unchanged; the cost fields are not added to it here.
		final NamedObjectIds pFelder = super.getAlleFelder();
		return pFelder;
	}

	//	generiert
	@SuppressWarnings({ "unused", "incomplete-switch" })

	public String getAsListenElement(ListenElement pListenElement) {
		// Both branches yield the superclass's result: a non-null text is returned directly, and
		// null falls through to the final return null. Every ListenElement therefore gets exactly
		// what the superclass gives.
		final String lf__ret = super.getAsListenElement(pListenElement);
		if (lf__ret != null) return lf__ret;
		return null;
	}

//	---------------------------------------------------------------------
	
	
}
