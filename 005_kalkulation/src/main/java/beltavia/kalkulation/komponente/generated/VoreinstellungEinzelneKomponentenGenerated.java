/*
 * Holds five preset references for individual components: two VorbelegungBeschnitt values (plain
 * and DD), a VorbelegungKonfektionieren and two LaufrichtungTyp paper-direction presets. Each
 * getter first hands its field to queryLoadObject on the database from MsSystem.getDatabase() and
 * then returns the field itself, while the setters only replace the reference. childs() and
 * ivars() extend the superclass's lists with one name-to-value entry and one type-to-name entry
 * per field. These two methods and the field list must therefore be changed together when a field
 * is added or removed.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.LaufrichtungTyp;
import beltavia.kalkulation.komponente.VorbelegungBeschnitt;
import beltavia.kalkulation.komponente.VorbelegungKonfektionieren;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class VoreinstellungEinzelneKomponentenGenerated extends  AbstractKalkulationsObject
{
	/**
	 * This field and the DD variant below share the type VorbelegungBeschnitt, so in childs() and
	 * ivars() only the names "VorbelegungBeschnitt" and "vorbelegungBeschnittDD" tell them apart.
	 */
	protected VorbelegungBeschnitt _vorbelegungBeschnitt = null;	
	protected VorbelegungBeschnitt _vorbelegungBeschnittDD = null;	
	protected VorbelegungKonfektionieren _vorbelegungKonfektionieren = null;	
	protected LaufrichtungTyp _vbPapierlaufrichtungBroschurBuch = null;	
	protected LaufrichtungTyp _vbPapierlaufrichtungSätzeUndBlocks = null;	

		public VoreinstellungEinzelneKomponentenGenerated() { super();}

	public VoreinstellungEinzelneKomponentenGenerated(Integer id) {
		this();
		setId(id);
		}

	public VoreinstellungEinzelneKomponentenGenerated(MsObject parent) {
		this();
		setParent(parent);
		}


	/**
	 * Reaches the database through MsSystem.getDatabase(), unlike the sibling preset classes,
	 * which go through Kalkulation.getKalkulation(). The returned reference is the field itself,
	 * so a later setter call changes what later getters return.
	 */
	public VorbelegungBeschnitt getVorbelegungBeschnitt() { MsSystem.getDatabase().queryLoadObject(_vorbelegungBeschnitt);return this._vorbelegungBeschnitt;}

	public void setVorbelegungBeschnitt(VorbelegungBeschnitt beschnitt) {_vorbelegungBeschnitt = beschnitt;}

	public VorbelegungBeschnitt getVorbelegungBeschnittDD() { MsSystem.getDatabase().queryLoadObject(_vorbelegungBeschnittDD);return this._vorbelegungBeschnittDD;}

	public void setVorbelegungBeschnittDD(VorbelegungBeschnitt beschnitt) {_vorbelegungBeschnittDD = beschnitt;}

	public VorbelegungKonfektionieren getVorbelegungKonfektionieren() { MsSystem.getDatabase().queryLoadObject(_vorbelegungKonfektionieren);return this._vorbelegungKonfektionieren;}

	public void setVorbelegungKonfektionieren(VorbelegungKonfektionieren konfektionieren) {_vorbelegungKonfektionieren = konfektionieren;}

	public LaufrichtungTyp getVbPapierlaufrichtungBroschurBuch() { MsSystem.getDatabase().queryLoadObject(_vbPapierlaufrichtungBroschurBuch);return this._vbPapierlaufrichtungBroschurBuch;}

	public void setVbPapierlaufrichtungBroschurBuch(LaufrichtungTyp typ) {_vbPapierlaufrichtungBroschurBuch = typ;}

	public LaufrichtungTyp getVbPapierlaufrichtungSätzeUndBlocks() { MsSystem.getDatabase().queryLoadObject(_vbPapierlaufrichtungSätzeUndBlocks);return this._vbPapierlaufrichtungSätzeUndBlocks;}

	public void setVbPapierlaufrichtungSätzeUndBlocks(LaufrichtungTyp typ) {_vbPapierlaufrichtungSätzeUndBlocks = typ;}

	/**
	 * Takes the inherited children first and then appends the five references under capitalised
	 * keys. Fields that are still null are passed to add as they are.
	 */
	public MsChilds childs()
	 {MsChilds childs = super.childs();
		childs.add("VorbelegungBeschnitt",_vorbelegungBeschnitt);
		childs.add("VorbelegungBeschnittDD",_vorbelegungBeschnittDD);
		childs.add("VorbelegungKonfektionieren",_vorbelegungKonfektionieren);
		childs.add("VbPapierlaufrichtungBroschurBuch",_vbPapierlaufrichtungBroschurBuch);
		childs.add("VbPapierlaufrichtungSätzeUndBlocks",_vbPapierlaufrichtungSätzeUndBlocks);

		return childs;
	}

	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.VorbelegungBeschnitt", "vorbelegungBeschnitt");
		ivars.add("beltavia.kalkulation.komponente.VorbelegungBeschnitt", "vorbelegungBeschnittDD");
		ivars.add("beltavia.kalkulation.komponente.VorbelegungKonfektionieren", "vorbelegungKonfektionieren");
		ivars.add("beltavia.kalkulation.komponente.LaufrichtungTyp", "vbPapierlaufrichtungBroschurBuch");
		ivars.add("beltavia.kalkulation.komponente.LaufrichtungTyp", "vbPapierlaufrichtungSätzeUndBlocks");

		return ivars;
	}

	/**
	 * Only delegates to the superclass; none of the five fields is read from the XML element here.
	 */
	public void importData(ImportedData data, XmlElement element)
	{
		super.importData(data, element);
	}

	public NamedObjectIds getAlleFelder() { return super.getAlleFelder(); }

	public String getAsListenElement(ListenElement element) { return super.getAsListenElement(element);}

	public String infoString() {
		return super.infoString();}
}
