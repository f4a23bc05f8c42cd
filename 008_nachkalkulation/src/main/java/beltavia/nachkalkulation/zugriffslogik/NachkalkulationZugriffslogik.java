/*
 * Access logic for the "nachkalkulation" component, built on MsZugriffslogik. Its constructors
 * only forward their arguments to the base class. The overrides supply the component name, the
 * package prefixes used to build shadow and dialog class names, and the descriptions of answer and
 * question messages. No question messages are registered. main starts one instance on localhost,
 * port 9, under the name "nachkalkulationzugriffslogik".
 */
package beltavia.nachkalkulation.zugriffslogik;

import beltavia.system.MsKomponente;
import beltavia.system.MsMessageInfos;
import beltavia.system.MsSystem;
import beltavia.system.MsZugriffslogik;

/**
 * Funktionen der Nachkalkulation als Dienst.
 */

public class NachkalkulationZugriffslogik extends MsZugriffslogik
{

	public NachkalkulationZugriffslogik()
	{
		super();
	}

	public NachkalkulationZugriffslogik(String host, int port, String name)
	{
		super(host, port, name);
	}

	public NachkalkulationZugriffslogik(String shadowsClassName)
	{
		super(shadowsClassName);
	}
	
	public NachkalkulationZugriffslogik(String name,MsKomponente komponente)
	{
		super(name,komponente);
	}	
	
	public String getKomponentenName()
	{
		return "nachkalkulation";
	}

	public String getShadowClassName(String dialogName)
	{
		// The result is the package prefix plus the shadow name, e.g. dialog "Mitarbeiter" could
		// yield "beltavia.nachkalkulation.zugriffslogik." followed by whatever shadowName returns.
		StringBuffer b = new StringBuffer("beltavia.nachkalkulation.zugriffslogik.");
		b.append(shadowName(dialogName));
		return b.toString();
	}

	public void initAnswerMessageInfos()
	{
		answerMessages = new MsMessageInfos();
		answerMessages.add("info");
		answerMessages.add("allMessages");
		// Type and name alternate in each array: one String named Method, then two String[]
		// entries named Input and Output.
		answerMessages.add("getParameter",
				            new String[]{"String","Method"},
				            new String[]{"String[]","Input","String[]","Output"});
		// The empty string fills a slot that getParameter's registration leaves out.
		answerMessages.add("getTheData","",
				new String[]{"Message","Nachricht"},
        new String[]{"ParameterHashtable","Parameter"});		
		answerMessages.add("storeTheData","",
				new String[]{"Message","Nachricht"});
		answerMessages.add("getTheDataFor","",
				new String[]{"String","Dialog", "ObjectId","Id"},
        new String[]{"ParameterHashtable","Parameter"});
}

	public void initQuestionMessageInfos()
	{
		// A fresh empty MsMessageInfos replaces any earlier one.
		questionMessages = new MsMessageInfos();
	}
	
	public String packageName()	{
		// The trailing dot lets a dialog class name be appended directly.
		return "beltavia.nachkalkulation.dialoge.";
	}
	
	public static void main(String[] args) throws Exception
	{
		MsSystem.println("Start: NachkalkulationZugriffslogik");
    MsKomponente client = (MsKomponente)new NachkalkulationZugriffslogik("localhost",9,"nachkalkulationzugriffslogik");
    client.start();
	}

	
}
