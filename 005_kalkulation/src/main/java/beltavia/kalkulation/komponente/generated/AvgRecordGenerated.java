/*
 * Describes one performance entry on an indexed area object: a LeistungDescription, a count, an
 * AbstractApl, a format, a material and a Qualitue4tsStufe. The four object references start null,
 * and their getters pass the field to the database's queryLoadObject before returning it. The
 * MsInteger count and the MsFormat are created at construction and returned directly. childs and
 * ivars list all six fields after the superclass entries, in the same order, and subclasses must
 * supply initApl.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApl;
import beltavia.kalkulation.komponente.AbstractBereichObjectWithIndex;
import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.LeistungDescription;
import beltavia.kalkulation.komponente.Qualitue4tsStufe;
import beltavia.system.MsChilds;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class AvgRecordGenerated extends AbstractBereichObjectWithIndex {
	
	/**
	 * No constructor here assigns _avg, _apl, _material or _schwierigkeit, so they stay null until
	 * their setters run.
	 */
	protected LeistungDescription _avg;
	protected MsInteger _anzahl=new MsInteger();
	protected AbstractApl _apl;
	protected MsFormat _format=new MsFormat();
	protected AbstractMaterialObject _material;
	protected Qualitue4tsStufe _schwierigkeit;
	
	public AvgRecordGenerated() {
	}
	public AvgRecordGenerated(Integer id) {
		this();
		setId(id);
	}
	public AvgRecordGenerated(MsObject parent) {
		this();
		setParent(parent);
	}
	public LeistungDescription getAvg() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_avg);
		return _avg;
	}
	public void setAvg(LeistungDescription avg) {
		_avg=avg;
	}
	public MsInteger getAnzahl() {
		return _anzahl;
	}
	public void setAnzahl(MsInteger anzahl) {
		_anzahl=anzahl;
	}
	/**
	 * Both value overloads write into the existing MsInteger, so a counter installed by
	 * setAnzahl(MsInteger) is changed in place rather than replaced.
	 */
	public void setAnzahl(java.lang.Integer anzahl) {
		_anzahl.set(anzahl);
	}
	public void setAnzahl(int anzahl) {
		_anzahl.set(anzahl);
	}
	/**
	 * Left to each subclass; no code in this class calls it.
	 */
	abstract public void initApl();
	public AbstractApl getApl() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_apl);
		return _apl;
	}
	public void setApl(AbstractApl apl) {
		_apl=apl;
	}
	public MsFormat getFormat() {
		return _format;
	}
	public void setFormat(MsFormat format) {
		_format=format;
	}
	public AbstractMaterialObject getMaterial() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_material);
		return _material;
	}
	public void setMaterial(AbstractMaterialObject material) {
		_material=material;
	}
	public Qualitue4tsStufe getSchwierigkeit() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_schwierigkeit);
		return _schwierigkeit;
	}
	public void setSchwierigkeit(Qualitue4tsStufe schwierigkeit) {
		_schwierigkeit=schwierigkeit;
	}
	
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Avg", _avg);
		childs.add("Anzahl", _anzahl);
		childs.add("Apl", _apl);
		childs.add("Format", _format);
		childs.add("Material", _material);
		childs.add("Schwierigkeit", _schwierigkeit);
		return childs;
	}
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.LeistungDescription", "avg");
		ivars.add("beltavia.system.MsInteger", "anzahl");
		ivars.add("beltavia.kalkulation.komponente.AbstractApl", "apl");
		ivars.add("beltavia.system.MsFormat", "format");
		ivars.add("beltavia.kalkulation.komponente.AbstractMaterialObject", "material");
		ivars.add("beltavia.kalkulation.komponente.Qualitue4tsStufe", "schwierigkeit");
		return ivars;
	}
	public String infoString() {
		return super.infoString();
	}
	/**
	 * Returns the same MsInteger as getAnzahl, so by default the material count equals the entry
	 * count; a subclass can override this to make them differ.
	 */
	public MsInteger getAnzahlMaterial() {
		return getAnzahl();
	}

}
