/*
 * Keeps one record's persistent values as Ms wrapper objects and exposes them through getters and
 * setters. childs reports each value under a capitalized key, and ivars reports each field's fully
 * qualified type with its lower-case name; both append in the same order to what MsObject already
 * supplies. The e-mail reference is loaded from the system database each time its getter is
 * called, while the other values are returned as held. The String and Boolean setter overloads
 * write into the existing wrapper, whereas the wrapper-typed overloads swap the object itself.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviEMail;
import beltavia.provision.komponente.ProviTelefonNummernUsed;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ProviAnsprechpartnerGenerated extends MsObject
{
	protected MsString _name = new MsString();
	protected MsString _anrede = new MsString();
	/**
	 * Left null until setEmail assigns it, unlike the other fields, which start as empty wrappers;
	 * childs then adds null under "Email".
	 */
	protected ProviEMail _email;
	protected MsDate _geburtsDatum = new MsDate();
	protected MsString _bemerkungen = new MsString();
	/**
	 * Created with this record passed as its parent.
	 */
	protected ProviTelefonNummernUsed _telefonNummern = new ProviTelefonNummernUsed(this);
	protected MsBoolean _isGelöscht = new MsBoolean();

	public ProviAnsprechpartnerGenerated()
	{
		super();
	}

	public ProviAnsprechpartnerGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public ProviAnsprechpartnerGenerated(MsObject theParent)
	{
		this();
		setParent(theParent);
	}

	public MsString getName()
	{
		return _name;
	}

	public void setName(MsString _string)
	{
		// Replaces the wrapper object, so any other holder of the previous MsString keeps the old
		// instance, whereas setName(String) changes the value inside the current one.
		_name = _string;
	}

	public void setName(String _string)
	{
		_name.set(_string);
	}

	public MsString getAnrede()
	{
		return _anrede;
	}

	public void setAnrede(MsString _string)
	{
		_anrede = _string;
	}

	public void setAnrede(String _string)
	{
		_anrede.set(_string);
	}

	public ProviEMail getEmail()
	{
		// queryLoadObject runs on every call, and while _email is still null it receives null.
		MsSystem.getDatabase().queryLoadObject(_email);
		return _email;
	}

	public void setEmail(ProviEMail value)
	{
		_email = value;
	}

	public MsDate getGeburtsDatum()
	{
		return _geburtsDatum;
	}

	public void setGeburtsDatum(MsDate _geburtsDatum)
	{
		this._geburtsDatum = _geburtsDatum;
	}

	public MsString getBemerkungen()
	{
		return _bemerkungen;
	}

	public void setBemerkungen(MsString _string)
	{
		_bemerkungen = _string;
	}

	public void setBemerkungen(String _string)
	{
		_bemerkungen.set(_string);
	}

	public void setTelefonNummern(MsCollection telefonNummern)
	{
		// The field keeps its instance and its parent; only its contents are filled from the
		// argument through fillFrom.
		_telefonNummern.fillFrom(telefonNummern);
	}

	public ProviTelefonNummernUsed getTelefonNummern()
	{
		return _telefonNummern;
	}

	public MsBoolean getIsGelöscht()
	{
		return _isGelöscht;
	}

	public void setIsGelöscht(MsBoolean value)
	{
		_isGelöscht = value;
	}

	public void setIsGelöscht(Boolean value)
	{
		_isGelöscht.set(value);
	}

	public void setIsGelöscht(boolean value)
	{
		_isGelöscht.set(value);
	}

	public MsChilds childs()
	{
		MsChilds result = super.childs();
		result.add("Name", _name);
		result.add("Anrede", _anrede);
		result.add("Email", _email);
		result.add("GeburtsDatum", _geburtsDatum);
		result.add("Bemerkungen", _bemerkungen);
		result.add("TelefonNummern", _telefonNummern);
		result.add("IsGelöscht", _isGelöscht);
		return result;
	}

	public MsIvars ivars()
	{
		MsIvars result = super.ivars();
		result.add("beltavia.system.MsString", "name");
		result.add("beltavia.system.MsString", "anrede");
		result.add("beltavia.provision.komponente.ProviEMail", "email");
		result.add("beltavia.system.MsDate", "geburtsDatum");
		result.add("beltavia.system.MsString", "bemerkungen");
		result.add("beltavia.provision.komponente.ProviTelefonNummernUsed", "telefonNummern");
		result.add("beltavia.system.MsBoolean", "isGelöscht");
		return result;
	}

	public void importData(ImportedData importData, XmlElement parent)
	{
		super.importData(importData, parent);
	}

	public String infoString()
	{
		return super.infoString();
	}

}
