/*
 * Abstract AbstractBereichObject holding one MBogenInstance reference, which no constructor
 * creates, so it stays null until setInstance is called. getInstance passes the field to the
 * Kalkulation database's queryLoadObject before returning it. childs and ivars append it as
 * Instance and instance after the superclass entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereichObject;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MBogenInstance;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

abstract public class RohBogenInstanceGenerated extends AbstractBereichObject {
	
	protected MBogenInstance _instance;
	
	public RohBogenInstanceGenerated() {
				
	}
	
	public RohBogenInstanceGenerated(Integer id) {
		this();
		setId(id);
	}

	public RohBogenInstanceGenerated(MsObject parent) {
		this();
		setParent(parent);
	}
	
	public MBogenInstance getInstance() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_instance);
		return _instance;
	}
	
	public void setInstance(MBogenInstance instance) {
		_instance = instance;
	}
	
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Instance", _instance);
		return childs;
	}
	
	/**
	 * The ivar name drops the field's leading underscore, as in RohBogenGruppeGenerated.
	 */
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.MBogenInstance", "instance");
		return ivars;
	}
	
	public String infoString() {
		return super.infoString();
	}
	
}
