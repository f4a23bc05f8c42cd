/*
 * Persistent engine settings. Path and URL are returned through MsString.queryAppendFileSeparator,
 * and an e-mail settings dialog reads and writes the SMTP server, user name, password, address and
 * text through a ParameterHashtable.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.ParameterGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class Parameter extends ParameterGenerated {
public Parameter() {
	super();
}
/**
 * Registers with the database only after the parent is set.
 */
public Parameter(MsObject parent) {
	this();
	setParent(parent);
	MsSystem.getDatabase().addObject(this);
}
/**
 * Unlike the Integer constructors of the other classes, this one sets the id after the default
 * constructor instead of passing it to super.
 */
public Parameter(Integer id) {
	this();
	setId(id);
}
public MsString getPath() {
		return MsString.queryAppendFileSeparator(super.getPath().get());
}
public MsObject getSqlParent() {
	return super.parent();
}
public MsString getUrl() {
		return MsString.queryAppendFileSeparator(super.getUrl().get());
}
public String infoString() {
	return super.infoString();
}
public static void main(String[] args) {
	MsObject object = new Parameter();
	System.out.println ("Dummy: " + object.toString());
}

public ParameterHashtable getTheDataForEmailParameter() {
	ParameterHashtable ret = new ParameterHashtable(new String[]{
		"String", 		"smtpServer",
		"String", 		"username",
		"String", 		"password",
		"String", 		"email",
		"String", 		"emailText"
		});

	ret.putString("smtpServer", getSmtpServer());
	ret.putString("username", getUsername());
	ret.putString("password", getPassword());
	ret.putString("email", getEmail());
	ret.putString("emailText", getEmailText());

	return ret;
}

/**
 * Writes all five keys back and saves with updateDatabase rather than updateAndCommit, which the
 * dialog classes use.
 */
public void storeTheDataForEmailParameter(ParameterHashtable hashtable) {
	setSmtpServer(hashtable.getString("smtpServer"));
	setUsername(hashtable.getString("username"));
	setPassword(hashtable.getString("password"));
	setEmail(hashtable.getString("email"));
	setEmailText(hashtable.getString("emailText"));
	updateDatabase();
}
}
