/*
 * Holds a fixed set of forty collection components for the sales area and exposes each one as a
 * named property. Every collection is created once, during construction, with this object as its
 * owner. Its setter refills that same instance from an MsCollection through fillFrom, and its
 * getter returns the live instance, so references taken earlier stay valid after a set call.
 * childs() and ivars() extend the parent's lists with one entry per collection: childs() lists the
 * collection object under a capitalized key, and ivars() lists its fully qualified class name
 * under a property name that starts lowercase. The four object methods forward unchanged to
 * TwKomponentenObject.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.ArtikelAlleArtikel;
import beltavia.verkauf.komponente.ArtikelGruppen;
import beltavia.verkauf.komponente.ArtikelStati;
import beltavia.verkauf.komponente.Erluf6sBereichGruppeZuordnungen;
import beltavia.verkauf.komponente.MengenEinheiten;
import beltavia.verkauf.komponente.PreisEinheiten;
import beltavia.verkauf.komponente.SelectionClientDatas;
import beltavia.verkauf.komponente.SelectionStati;
import beltavia.verkauf.komponente.SelectionTypen;
import beltavia.verkauf.komponente.TwKomponentenObject;
import beltavia.verkauf.komponente.VerkAbteilungen;
import beltavia.verkauf.komponente.VerkAlleEmpfue4nger;
import beltavia.verkauf.komponente.VerkAlleProvisionsParameter;
import beltavia.verkauf.komponente.VerkAuftragsPosStati;
import beltavia.verkauf.komponente.VerkBerechnungsregeln;
import beltavia.verkauf.komponente.VerkEigenproduktionen;
import beltavia.verkauf.komponente.VerkEinzelkostenAusweisungen;
import beltavia.verkauf.komponente.VerkEinzelkostenRechenvorschriften;
import beltavia.verkauf.komponente.VerkEmpfue4ngerStati;
import beltavia.verkauf.komponente.VerkErluf6sBereiche;
import beltavia.verkauf.komponente.VerkErluf6sGruppen;
import beltavia.verkauf.komponente.VerkFarbigkeiten;
import beltavia.verkauf.komponente.VerkKontaktArten;
import beltavia.verkauf.komponente.VerkKostenBerechnungStundensue4tze;
import beltavia.verkauf.komponente.VerkKunden;
import beltavia.verkauf.komponente.VerkKundenStati;
import beltavia.verkauf.komponente.VerkLieferPrioritue4ten;
import beltavia.verkauf.komponente.VerkMaterialKostenGrundlagen;
import beltavia.verkauf.komponente.VerkMaterialPreisAufschlue4ge;
import beltavia.verkauf.komponente.VerkMusterAuftrue4ge;
import beltavia.verkauf.komponente.VerkPeriodizitue4ten;
import beltavia.verkauf.komponente.VerkPosStati;
import beltavia.verkauf.komponente.VerkPositionKennzeichnungen;
import beltavia.verkauf.komponente.VerkSerien;
import beltavia.verkauf.komponente.VerkTerminArten;
import beltavia.verkauf.komponente.VerkTransportKostenArten;
import beltavia.verkauf.komponente.VerkUmfangTypen;
import beltavia.verkauf.komponente.VerkUmsatzsteuerSue4tzeUsed;
import beltavia.verkauf.komponente.VerkVersandArten;
import beltavia.verkauf.komponente.VerkVersandKostenGruppen;
import beltavia.verkauf.komponente.VerkVorschneideAuftrue4ge;

/**
 * Abstract, so only subclasses are instantiated; they inherit every collection field and the
 * property methods below, and can override the object methods that this level only forwards.
 */
public abstract class VerkaufGenerated extends TwKomponentenObject
{

	/**
	 * Field initializers run before any constructor body here, so every collection is non-null
	 * before setId or setParent is reached. Each receives this while the object is still being
	 * built, so subclass fields are not yet initialized when these collection constructors run.
	 */
	protected VerkKunden _kunden= new VerkKunden(this);
	protected VerkAlleEmpfue4nger _empfänger= new VerkAlleEmpfue4nger(this);
	protected VerkMusterAuftrue4ge _musterAufträge= new VerkMusterAuftrue4ge(this);
	protected ArtikelAlleArtikel _artikel= new ArtikelAlleArtikel(this);
	protected VerkEigenproduktionen _eigenproduktionen= new VerkEigenproduktionen(this);
	protected VerkVorschneideAuftrue4ge _vorschneideAufträge= new VerkVorschneideAuftrue4ge(this);
	protected ArtikelStati _artikelStati= new ArtikelStati(this);
	protected ArtikelGruppen _artikelGruppen= new ArtikelGruppen(this);
	protected VerkAbteilungen _abteilungen= new VerkAbteilungen(this);
	protected VerkAuftragsPosStati _auftragsPosStati= new VerkAuftragsPosStati(this);
	protected VerkBerechnungsregeln _berechnungsregeln= new VerkBerechnungsregeln(this);
	protected VerkEinzelkostenRechenvorschriften _einzelkostenRechenvorschriften= new VerkEinzelkostenRechenvorschriften(this);
	protected VerkEinzelkostenAusweisungen _einzelkostenAusweisungen= new VerkEinzelkostenAusweisungen(this);
	protected VerkFarbigkeiten _farbigkeiten= new VerkFarbigkeiten(this);
	protected VerkKostenBerechnungStundensue4tze _kostenBerechnungStundensätze= new VerkKostenBerechnungStundensue4tze(this);
	protected VerkKundenStati _kundenStati= new VerkKundenStati(this);
	protected VerkLieferPrioritue4ten _lieferPrioritäten= new VerkLieferPrioritue4ten(this);
	protected VerkMaterialKostenGrundlagen _materialKostenGrundlagen= new VerkMaterialKostenGrundlagen(this);
	protected VerkMaterialPreisAufschlue4ge _materialPreisAufschläge= new VerkMaterialPreisAufschlue4ge(this);
	protected VerkPeriodizitue4ten _periodizitäten= new VerkPeriodizitue4ten(this);
	protected VerkPosStati _posStati= new VerkPosStati(this);
	protected VerkTerminArten _terminArten= new VerkTerminArten(this);
	protected VerkTransportKostenArten _transportKostenArten= new VerkTransportKostenArten(this);
	protected VerkUmfangTypen _umfangTypen= new VerkUmfangTypen(this);
	protected VerkKontaktArten _kontaktArten= new VerkKontaktArten(this);
	protected VerkVersandArten _versandArten= new VerkVersandArten(this);
	protected VerkErluf6sGruppen _erlösGruppen= new VerkErluf6sGruppen(this);
	protected VerkErluf6sBereiche _erlösBereiche= new VerkErluf6sBereiche(this);
	protected VerkVersandKostenGruppen _versandKostenGruppen= new VerkVersandKostenGruppen(this);
	protected VerkPositionKennzeichnungen _kennzeichnungen= new VerkPositionKennzeichnungen(this);
	protected VerkSerien _serien= new VerkSerien(this);
	protected MengenEinheiten _mengenEinheiten= new MengenEinheiten(this);
	protected PreisEinheiten _preisEinheiten= new PreisEinheiten(this);
	protected VerkEmpfue4ngerStati _empfängerStati= new VerkEmpfue4ngerStati(this);
	/**
	 * The property name ends in lowercase "parameter" while the class name ends in "Parameter";
	 * the accessor names, the childs() key and the ivars() name all follow the property spelling.
	 */
	protected VerkAlleProvisionsParameter _alleProvisionsparameter= new VerkAlleProvisionsParameter(this);
	protected Erluf6sBereichGruppeZuordnungen _erlösBereichGruppeZuordnungen= new Erluf6sBereichGruppeZuordnungen(this);
	/**
	 * The property is called DefaultSelections although the collection type is
	 * SelectionClientDatas; the accessors and both registries use the property name, not the type
	 * name.
	 */
	protected SelectionClientDatas _defaultSelections= new SelectionClientDatas(this);
	protected SelectionTypen _selectionTypen= new SelectionTypen(this);
	protected SelectionStati _selectionStati= new SelectionStati(this);
	protected VerkUmsatzsteuerSue4tzeUsed _umsatzsteuerSätze= new VerkUmsatzsteuerSue4tzeUsed(this);

	/**
	 * Creates the object with all collections empty as built by their initializers; no id or
	 * parent is set.
	 */
	public VerkaufGenerated()
	{
	}
	public VerkaufGenerated(java.lang.Integer id)
	{
		// The delegated constructor finishes the field initializers first, so setId works on an
		// object whose collections already exist. The Integer is passed on as given, null
		// included.
		this();
		setId(id);
	}

	public VerkaufGenerated(MsObject parent)
	{
		// As with the id constructor, all collections exist before the parent is attached, so
		// setParent may already reach them.
		this();
		setParent(parent);
	}
	/**
	 * Refills the existing collection instead of assigning a new one, so a VerkKunden obtained
	 * earlier from getKunden sees the new contents. Every other setter in this class follows the
	 * same pattern for its own field.
	 */
	public void setKunden(MsCollection spec)
	{
		_kunden.fillFrom(spec);
	}

	/**
	 * Returns the live instance, not a copy. Changes made through it show up here and in the
	 * object that childs() registers under "Kunden".
	 */
	public VerkKunden getKunden()
	{
		return(_kunden);
	}
	public void setEmpfänger(MsCollection spec)
	{
		_empfänger.fillFrom(spec);
	}

	public VerkAlleEmpfue4nger getEmpfänger()
	{
		return(_empfänger);
	}
	public void setMusterAufträge(MsCollection spec)
	{
		_musterAufträge.fillFrom(spec);
	}

	public VerkMusterAuftrue4ge getMusterAufträge()
	{
		return(_musterAufträge);
	}
	/**
	 * The property is Artikel, but the collection type is ArtikelAlleArtikel; callers use
	 * setArtikel and getArtikel, and the registries use "Artikel" and "artikel".
	 */
	public void setArtikel(MsCollection spec)
	{
		_artikel.fillFrom(spec);
	}

	public ArtikelAlleArtikel getArtikel()
	{
		return(_artikel);
	}
	public void setEigenproduktionen(MsCollection spec)
	{
		_eigenproduktionen.fillFrom(spec);
	}

	public VerkEigenproduktionen getEigenproduktionen()
	{
		return(_eigenproduktionen);
	}
	public void setVorschneideAufträge(MsCollection spec)
	{
		_vorschneideAufträge.fillFrom(spec);
	}

	public VerkVorschneideAuftrue4ge getVorschneideAufträge()
	{
		return(_vorschneideAufträge);
	}
	public void setArtikelStati(MsCollection spec)
	{
		_artikelStati.fillFrom(spec);
	}

	public ArtikelStati getArtikelStati()
	{
		return(_artikelStati);
	}
	public void setArtikelGruppen(MsCollection spec)
	{
		_artikelGruppen.fillFrom(spec);
	}

	public ArtikelGruppen getArtikelGruppen()
	{
		return(_artikelGruppen);
	}
	public void setAbteilungen(MsCollection spec)
	{
		_abteilungen.fillFrom(spec);
	}

	public VerkAbteilungen getAbteilungen()
	{
		return(_abteilungen);
	}
	public void setAuftragsPosStati(MsCollection spec)
	{
		_auftragsPosStati.fillFrom(spec);
	}

	public VerkAuftragsPosStati getAuftragsPosStati()
	{
		return(_auftragsPosStati);
	}
	public void setBerechnungsregeln(MsCollection spec)
	{
		_berechnungsregeln.fillFrom(spec);
	}

	public VerkBerechnungsregeln getBerechnungsregeln()
	{
		return(_berechnungsregeln);
	}
	public void setEinzelkostenRechenvorschriften(MsCollection spec)
	{
		_einzelkostenRechenvorschriften.fillFrom(spec);
	}

	public VerkEinzelkostenRechenvorschriften getEinzelkostenRechenvorschriften()
	{
		return(_einzelkostenRechenvorschriften);
	}
	public void setEinzelkostenAusweisungen(MsCollection spec)
	{
		_einzelkostenAusweisungen.fillFrom(spec);
	}

	public VerkEinzelkostenAusweisungen getEinzelkostenAusweisungen()
	{
		return(_einzelkostenAusweisungen);
	}
	public void setFarbigkeiten(MsCollection spec)
	{
		_farbigkeiten.fillFrom(spec);
	}

	public VerkFarbigkeiten getFarbigkeiten()
	{
		return(_farbigkeiten);
	}
	public void setKostenBerechnungStundensätze(MsCollection spec)
	{
		_kostenBerechnungStundensätze.fillFrom(spec);
	}

	public VerkKostenBerechnungStundensue4tze getKostenBerechnungStundensätze()
	{
		return(_kostenBerechnungStundensätze);
	}
	public void setKundenStati(MsCollection spec)
	{
		_kundenStati.fillFrom(spec);
	}

	public VerkKundenStati getKundenStati()
	{
		return(_kundenStati);
	}
	public void setLieferPrioritäten(MsCollection spec)
	{
		_lieferPrioritäten.fillFrom(spec);
	}

	public VerkLieferPrioritue4ten getLieferPrioritäten()
	{
		return(_lieferPrioritäten);
	}
	public void setMaterialKostenGrundlagen(MsCollection spec)
	{
		_materialKostenGrundlagen.fillFrom(spec);
	}

	public VerkMaterialKostenGrundlagen getMaterialKostenGrundlagen()
	{
		return(_materialKostenGrundlagen);
	}
	public void setMaterialPreisAufschläge(MsCollection spec)
	{
		_materialPreisAufschläge.fillFrom(spec);
	}

	public VerkMaterialPreisAufschlue4ge getMaterialPreisAufschläge()
	{
		return(_materialPreisAufschläge);
	}
	public void setPeriodizitäten(MsCollection spec)
	{
		_periodizitäten.fillFrom(spec);
	}

	public VerkPeriodizitue4ten getPeriodizitäten()
	{
		return(_periodizitäten);
	}
	public void setPosStati(MsCollection spec)
	{
		_posStati.fillFrom(spec);
	}

	public VerkPosStati getPosStati()
	{
		return(_posStati);
	}
	public void setTerminArten(MsCollection spec)
	{
		_terminArten.fillFrom(spec);
	}

	public VerkTerminArten getTerminArten()
	{
		return(_terminArten);
	}
	public void setTransportKostenArten(MsCollection spec)
	{
		_transportKostenArten.fillFrom(spec);
	}

	public VerkTransportKostenArten getTransportKostenArten()
	{
		return(_transportKostenArten);
	}
	public void setUmfangTypen(MsCollection spec)
	{
		_umfangTypen.fillFrom(spec);
	}

	public VerkUmfangTypen getUmfangTypen()
	{
		return(_umfangTypen);
	}
	public void setKontaktArten(MsCollection spec)
	{
		_kontaktArten.fillFrom(spec);
	}

	public VerkKontaktArten getKontaktArten()
	{
		return(_kontaktArten);
	}
	public void setVersandArten(MsCollection spec)
	{
		_versandArten.fillFrom(spec);
	}

	public VerkVersandArten getVersandArten()
	{
		return(_versandArten);
	}
	public void setErlösGruppen(MsCollection spec)
	{
		_erlösGruppen.fillFrom(spec);
	}

	public VerkErluf6sGruppen getErlösGruppen()
	{
		return(_erlösGruppen);
	}
	public void setErlösBereiche(MsCollection spec)
	{
		_erlösBereiche.fillFrom(spec);
	}

	public VerkErluf6sBereiche getErlösBereiche()
	{
		return(_erlösBereiche);
	}
	public void setVersandKostenGruppen(MsCollection spec)
	{
		_versandKostenGruppen.fillFrom(spec);
	}

	public VerkVersandKostenGruppen getVersandKostenGruppen()
	{
		return(_versandKostenGruppen);
	}
	/**
	 * The property name Kennzeichnungen differs from the field type VerkPositionKennzeichnungen;
	 * the childs() key and the ivars() name are built from the property name.
	 */
	public void setKennzeichnungen(MsCollection spec)
	{
		_kennzeichnungen.fillFrom(spec);
	}

	public VerkPositionKennzeichnungen getKennzeichnungen()
	{
		return(_kennzeichnungen);
	}
	public void setSerien(MsCollection spec)
	{
		_serien.fillFrom(spec);
	}

	public VerkSerien getSerien()
	{
		return(_serien);
	}
	public void setMengenEinheiten(MsCollection spec)
	{
		_mengenEinheiten.fillFrom(spec);
	}

	public MengenEinheiten getMengenEinheiten()
	{
		return(_mengenEinheiten);
	}
	public void setPreisEinheiten(MsCollection spec)
	{
		_preisEinheiten.fillFrom(spec);
	}

	public PreisEinheiten getPreisEinheiten()
	{
		return(_preisEinheiten);
	}
	public void setEmpfängerStati(MsCollection spec)
	{
		_empfängerStati.fillFrom(spec);
	}

	public VerkEmpfue4ngerStati getEmpfängerStati()
	{
		return(_empfängerStati);
	}
	/**
	 * Refills the provision parameter collection in place; the lowercase "p" in the method name
	 * has to match the "AlleProvisionsparameter" key in childs() and the "alleProvisionsparameter"
	 * name in ivars().
	 */
	public void setAlleProvisionsparameter(MsCollection spec)
	{
		_alleProvisionsparameter.fillFrom(spec);
	}

	public VerkAlleProvisionsParameter getAlleProvisionsparameter()
	{
		return(_alleProvisionsparameter);
	}
	public void setErlösBereichGruppeZuordnungen(MsCollection spec)
	{
		_erlösBereichGruppeZuordnungen.fillFrom(spec);
	}

	public Erluf6sBereichGruppeZuordnungen getErlösBereichGruppeZuordnungen()
	{
		return(_erlösBereichGruppeZuordnungen);
	}
	/**
	 * Fills the SelectionClientDatas instance held as the default selections in place, keeping any
	 * references previously returned by getDefaultSelections valid.
	 */
	public void setDefaultSelections(MsCollection spec)
	{
		_defaultSelections.fillFrom(spec);
	}

	public SelectionClientDatas getDefaultSelections()
	{
		return(_defaultSelections);
	}
	public void setSelectionTypen(MsCollection spec)
	{
		_selectionTypen.fillFrom(spec);
	}

	public SelectionTypen getSelectionTypen()
	{
		return(_selectionTypen);
	}
	public void setSelectionStati(MsCollection spec)
	{
		_selectionStati.fillFrom(spec);
	}

	public SelectionStati getSelectionStati()
	{
		return(_selectionStati);
	}
	/**
	 * The type carries an extra "Used" suffix that the property name UmsatzsteuerSätze does not;
	 * keep that in mind when searching by either name.
	 */
	public void setUmsatzsteuerSätze(MsCollection spec)
	{
		_umsatzsteuerSätze.fillFrom(spec);
	}

	public VerkUmsatzsteuerSue4tzeUsed getUmsatzsteuerSätze()
	{
		return(_umsatzsteuerSätze);
	}

	// object methods

	public  String getAsListenElement(beltavia.system.schickimicki.ListenElement listenElement)
	{
		// Each of the four object methods passes its arguments to TwKomponentenObject and returns
		// its result as is, so this level adds no behavior of its own to list display.
		return super.getAsListenElement(listenElement);
	}
	public  beltavia.system.NamedObjectIds getAlleFelder()
	{
		// The inherited field list is returned without additions here, even though this class
		// declares forty collection properties.
		return super.getAlleFelder();
	}
	public  String infoString()
	{
		// The info text comes entirely from the parent; none of the collections contributes to it
		// at this level.
		return super.infoString();
	}
	public  void importData(beltavia.system.ImportedData actData, beltavia.system.xmlmessages.XmlElement ele)
	{
		// Forwards actData and ele unchanged; this level reads nothing from the element itself and
		// does not fill any collection directly here.
		super.importData(actData, ele);
	}

	// typed container methods

	public beltavia.system.MsChilds childs()
	{
		// Starts from the parent's children so inherited entries are kept, then appends one entry
		// per collection in field order. Each key is the capitalized property name, so "Kunden"
		// pairs with setKunden and getKunden, and umlauts stay as they are, as in "Empfänger".
		beltavia.system.MsChilds eigene= super.childs();

		// A collection added as a field but not listed here is left out of the children this
		// method returns, even though its getter and setter still work.
		eigene.add("Kunden", _kunden);
		eigene.add("Empfänger", _empfänger);
		eigene.add("MusterAufträge", _musterAufträge);
		eigene.add("Artikel", _artikel);
		eigene.add("Eigenproduktionen", _eigenproduktionen);
		eigene.add("VorschneideAufträge", _vorschneideAufträge);
		eigene.add("ArtikelStati", _artikelStati);
		eigene.add("ArtikelGruppen", _artikelGruppen);
		eigene.add("Abteilungen", _abteilungen);
		eigene.add("AuftragsPosStati", _auftragsPosStati);
		eigene.add("Berechnungsregeln", _berechnungsregeln);
		eigene.add("EinzelkostenRechenvorschriften", _einzelkostenRechenvorschriften);
		eigene.add("EinzelkostenAusweisungen", _einzelkostenAusweisungen);
		eigene.add("Farbigkeiten", _farbigkeiten);
		eigene.add("KostenBerechnungStundensätze", _kostenBerechnungStundensätze);
		eigene.add("KundenStati", _kundenStati);
		eigene.add("LieferPrioritäten", _lieferPrioritäten);
		eigene.add("MaterialKostenGrundlagen", _materialKostenGrundlagen);
		eigene.add("MaterialPreisAufschläge", _materialPreisAufschläge);
		eigene.add("Periodizitäten", _periodizitäten);
		eigene.add("PosStati", _posStati);
		eigene.add("TerminArten", _terminArten);
		eigene.add("TransportKostenArten", _transportKostenArten);
		eigene.add("UmfangTypen", _umfangTypen);
		eigene.add("KontaktArten", _kontaktArten);
		eigene.add("VersandArten", _versandArten);
		eigene.add("ErlösGruppen", _erlösGruppen);
		eigene.add("ErlösBereiche", _erlösBereiche);
		eigene.add("VersandKostenGruppen", _versandKostenGruppen);
		eigene.add("Kennzeichnungen", _kennzeichnungen);
		eigene.add("Serien", _serien);
		eigene.add("MengenEinheiten", _mengenEinheiten);
		eigene.add("PreisEinheiten", _preisEinheiten);
		eigene.add("EmpfängerStati", _empfängerStati);
		eigene.add("AlleProvisionsparameter", _alleProvisionsparameter);
		eigene.add("ErlösBereichGruppeZuordnungen", _erlösBereichGruppeZuordnungen);
		eigene.add("DefaultSelections", _defaultSelections);
		eigene.add("SelectionTypen", _selectionTypen);
		eigene.add("SelectionStati", _selectionStati);
		// The last entry must reference the same instance the getter returns; since fields are
		// only refilled, never reassigned, the registered objects stay identical to the getters'
		// results.
		eigene.add("UmsatzsteuerSätze", _umsatzsteuerSätze);
		// Returns the parent's container with the entries appended, not a separate list holding
		// only this class's collections.
		return eigene;
	}

	public beltavia.system.MsIvars ivars()
	{
		// Extends the parent's property descriptions with one pair per collection: the fully
		// qualified class name as a string and the property name with a lowercase first letter.
		beltavia.system.MsIvars eigene= super.ivars();

		// "kunden" capitalizes to "Kunden", the childs() key and the setKunden/getKunden suffix.
		// The class name is a plain string, so renaming or moving VerkKunden leaves this entry
		// pointing at the old name without a compile error.
		eigene.add("beltavia.verkauf.komponente.VerkKunden", "kunden");
		// The listed class name is the type as written in the import, while the property name uses
		// the umlaut spelling "empfänger"; both spellings must stay exactly as they are for the
		// entry to match.
		eigene.add("beltavia.verkauf.komponente.VerkAlleEmpfue4nger", "empfänger");
		eigene.add("beltavia.verkauf.komponente.VerkMusterAuftrue4ge", "musterAufträge");
		eigene.add("beltavia.verkauf.komponente.ArtikelAlleArtikel", "artikel");
		eigene.add("beltavia.verkauf.komponente.VerkEigenproduktionen", "eigenproduktionen");
		eigene.add("beltavia.verkauf.komponente.VerkVorschneideAuftrue4ge", "vorschneideAufträge");
		eigene.add("beltavia.verkauf.komponente.ArtikelStati", "artikelStati");
		eigene.add("beltavia.verkauf.komponente.ArtikelGruppen", "artikelGruppen");
		eigene.add("beltavia.verkauf.komponente.VerkAbteilungen", "abteilungen");
		eigene.add("beltavia.verkauf.komponente.VerkAuftragsPosStati", "auftragsPosStati");
		eigene.add("beltavia.verkauf.komponente.VerkBerechnungsregeln", "berechnungsregeln");
		eigene.add("beltavia.verkauf.komponente.VerkEinzelkostenRechenvorschriften", "einzelkostenRechenvorschriften");
		eigene.add("beltavia.verkauf.komponente.VerkEinzelkostenAusweisungen", "einzelkostenAusweisungen");
		eigene.add("beltavia.verkauf.komponente.VerkFarbigkeiten", "farbigkeiten");
		// Pairs the type VerkKostenBerechnungStundensue4tze with "kostenBerechnungStundensätze",
		// whose capitalized form is the childs() key "KostenBerechnungStundensätze".
		eigene.add("beltavia.verkauf.komponente.VerkKostenBerechnungStundensue4tze", "kostenBerechnungStundensätze");
		eigene.add("beltavia.verkauf.komponente.VerkKundenStati", "kundenStati");
		eigene.add("beltavia.verkauf.komponente.VerkLieferPrioritue4ten", "lieferPrioritäten");
		eigene.add("beltavia.verkauf.komponente.VerkMaterialKostenGrundlagen", "materialKostenGrundlagen");
		eigene.add("beltavia.verkauf.komponente.VerkMaterialPreisAufschlue4ge", "materialPreisAufschläge");
		eigene.add("beltavia.verkauf.komponente.VerkPeriodizitue4ten", "periodizitäten");
		eigene.add("beltavia.verkauf.komponente.VerkPosStati", "posStati");
		eigene.add("beltavia.verkauf.komponente.VerkTerminArten", "terminArten");
		eigene.add("beltavia.verkauf.komponente.VerkTransportKostenArten", "transportKostenArten");
		eigene.add("beltavia.verkauf.komponente.VerkUmfangTypen", "umfangTypen");
		eigene.add("beltavia.verkauf.komponente.VerkKontaktArten", "kontaktArten");
		eigene.add("beltavia.verkauf.komponente.VerkVersandArten", "versandArten");
		eigene.add("beltavia.verkauf.komponente.VerkErluf6sGruppen", "erlösGruppen");
		eigene.add("beltavia.verkauf.komponente.VerkErluf6sBereiche", "erlösBereiche");
		eigene.add("beltavia.verkauf.komponente.VerkVersandKostenGruppen", "versandKostenGruppen");
		// Uses the type VerkPositionKennzeichnungen but the name "kennzeichnungen", matching the
		// property rather than the class.
		eigene.add("beltavia.verkauf.komponente.VerkPositionKennzeichnungen", "kennzeichnungen");
		eigene.add("beltavia.verkauf.komponente.VerkSerien", "serien");
		eigene.add("beltavia.verkauf.komponente.MengenEinheiten", "mengenEinheiten");
		eigene.add("beltavia.verkauf.komponente.PreisEinheiten", "preisEinheiten");
		eigene.add("beltavia.verkauf.komponente.VerkEmpfue4ngerStati", "empfängerStati");
		eigene.add("beltavia.verkauf.komponente.VerkAlleProvisionsParameter", "alleProvisionsparameter");
		eigene.add("beltavia.verkauf.komponente.Erluf6sBereichGruppeZuordnungen", "erlösBereichGruppeZuordnungen");
		// Pairs SelectionClientDatas with "defaultSelections", the same mismatch between type and
		// property name as in the field declaration.
		eigene.add("beltavia.verkauf.komponente.SelectionClientDatas", "defaultSelections");
		eigene.add("beltavia.verkauf.komponente.SelectionTypen", "selectionTypen");
		eigene.add("beltavia.verkauf.komponente.SelectionStati", "selectionStati");
		// The final pair lists the type with the "Used" suffix under "umsatzsteuerSätze"; the
		// order here mirrors childs() and the field declarations entry by entry.
		eigene.add("beltavia.verkauf.komponente.VerkUmsatzsteuerSue4tzeUsed", "umsatzsteuerSätze");
		// Returns the parent's MsIvars with all forty pairs appended after the inherited ones.
		return eigene;
	}
}
