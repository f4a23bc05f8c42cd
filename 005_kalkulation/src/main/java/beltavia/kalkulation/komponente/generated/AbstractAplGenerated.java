/*
 * Property layer of KalkItem that keeps references, hourly amounts, format limits, priority and a
 * flag as Ms value holders, plus an owned Leistungen collection and a Schwierigkeitsstufen object
 * that is loaded on access. childs and ivars extend the superclass lists with the same eleven
 * fields in the same order, pairing each field with its name and type name.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.KalkItem;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Leistungen;
import beltavia.kalkulation.komponente.Maschinenklasse;
import beltavia.kalkulation.komponente.Schwierigkeitsstufen;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public abstract class AbstractAplGenerated extends KalkItem {
protected ObjectId _arbeitsbereich = new ObjectId();
protected ObjectId _nachkalkApl = new ObjectId();
protected MsAmount _dmStunde = new MsAmount();
protected MsAmount _dmStunde2 = new MsAmount();
/**
 * Starts as null and is assigned only by setKlasse, so childs lists null here until it is set.
 */
protected Maschinenklasse _klasse;
/**
 * Created with this object as owner; setLeistungen refills this same instance instead of replacing
 * the reference.
 */
protected Leistungen _leistungen = new Leistungen (this);
protected MsFormat _minFormat = new MsFormat();
protected MsFormat _maxFormat = new MsFormat();
protected MsInteger _priorität = new MsInteger();
protected MsBoolean _queryEigen = new MsBoolean();
/**
 * Starts as null; getSchwierigkeitsstufen asks the database to load it on every call.
 */
protected Schwierigkeitsstufen _schwierigkeitsstufen;
public AbstractAplGenerated () {}
public AbstractAplGenerated (Integer id) { this(); setId (id); }
public AbstractAplGenerated (MsObject owner) { this(); setParent (owner); }
public ObjectId getArbeitsbereich () { return _arbeitsbereich; }
public void setArbeitsbereich (ObjectId arbeitsbereich) { _arbeitsbereich = arbeitsbereich; }
public ObjectId getNachkalkApl () { return _nachkalkApl; }
public void setNachkalkApl (ObjectId nachkalkApl) { _nachkalkApl = nachkalkApl; }
public MsAmount getDmStunde () { return _dmStunde; }
public void setDmStunde (MsAmount dmStunde) { _dmStunde = dmStunde; }
public MsAmount getDmStunde2 () { return _dmStunde2; }
public void setDmStunde2 (MsAmount dmStunde2) { _dmStunde2 = dmStunde2; }
public void setKlasse (Maschinenklasse maschinenklasse) { _klasse = maschinenklasse; }
public void setLeistungen (MsCollection leistungen) { _leistungen.fillFrom (leistungen); }
public Leistungen getLeistungen () { return _leistungen; }
public MsFormat getMinFormat () { return _minFormat; }
public void setMinFormat (MsFormat minFormat) { _minFormat = minFormat; }
public MsFormat getMaxFormat () { return _maxFormat; }
public void setMaxFormat (MsFormat maxFormat) { _maxFormat = maxFormat; }
public MsInteger getPriorität () { return _priorität; }
/**
 * The overloads differ: the MsInteger form replaces the holder object, while the Integer and int
 * forms set the value inside the existing holder, so code that keeps the old holder sees only the
 * latter changes.
 */
public void setPriorität (MsInteger priorität) { _priorität = priorität; }
public void setPriorität (Integer priorität) { _priorität.set (priorität); }
public void setPriorität (int priorität) { _priorität.set (priorität); }
public MsBoolean getQueryEigen () { return _queryEigen; }
public void setQueryEigen (MsBoolean queryEigen) { _queryEigen = queryEigen; }
/**
 * As with setPriorität, the MsBoolean overload swaps the holder while the Boolean and boolean
 * overloads set its value.
 */
public void setQueryEigen (Boolean queryEigen) { _queryEigen.set (queryEigen); }
public void setQueryEigen (boolean queryEigen) { _queryEigen.set (queryEigen); }
/**
 * Passes the current reference, even when it is null, to queryLoadObject on the current
 * Kalkulation's database before returning it.
 */
public Schwierigkeitsstufen getSchwierigkeitsstufen () { 
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject (_schwierigkeitsstufen);
	return _schwierigkeitsstufen;
}
public void setSchwierigkeitsstufen (Schwierigkeitsstufen schwierigkeitsstufen) { _schwierigkeitsstufen = schwierigkeitsstufen; }
/**
 * Appends each field under its capitalised name to the superclass's children, in the same order as
 * ivars.
 */
public MsChilds childs () {
    MsChilds childs = super.childs();
	childs.add ("Arbeitsbereich",_arbeitsbereich);
	childs.add ("NachkalkApl",_nachkalkApl);
	childs.add ("DmStunde",_dmStunde);
	childs.add ("DmStunde2",_dmStunde2);
	childs.add ("Klasse",_klasse);
	childs.add ("Leistungen",_leistungen);
	childs.add ("MinFormat",_minFormat);
	childs.add ("MaxFormat",_maxFormat);
	childs.add ("Priorität",_priorität);
	childs.add ("QueryEigen",_queryEigen);
	childs.add ("Schwierigkeitsstufen",_schwierigkeitsstufen);
	return childs;
}
/**
 * Declares each field by its fully qualified type name and lower-case name; keep these entries and
 * those in childs in step and in the same positions.
 */
public MsIvars ivars () {
    MsIvars ivars = super.ivars();
	ivars.add ("beltavia.system.ObjectId","arbeitsbereich");
	ivars.add ("beltavia.system.ObjectId","nachkalkApl");
	ivars.add ("beltavia.system.MsAmount","dmStunde");
	ivars.add ("beltavia.system.MsAmount","dmStunde2");
	ivars.add ("beltavia.kalkulation.komponente.Maschinenklasse","klasse");
	ivars.add ("beltavia.kalkulation.komponente.Leistungen","leistungen");
	ivars.add ("beltavia.system.MsFormat","minFormat");
	ivars.add ("beltavia.system.MsFormat","maxFormat");
	ivars.add ("beltavia.system.MsInteger","priorität");
	ivars.add ("beltavia.system.MsBoolean","queryEigen");
	ivars.add ("beltavia.kalkulation.komponente.Schwierigkeitsstufen","schwierigkeitsstufen");
	return ivars;
}
public String infoString () {
	return super.infoString();
}
}
