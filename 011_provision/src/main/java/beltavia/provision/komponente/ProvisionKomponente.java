/*
 * Server component for provisions that owns one Provision root object and routes incoming XML
 * messages to it. Startup goes through initKomponente, which creates the root with id 1 and then
 * opens the database and loads root data. Lookups by name or id are delegated to the root, with id
 * 0 meaning the root itself. Each received request is answered through createAnswer and
 * sendForward and ends with a commit.
 */
package beltavia.provision.komponente;

import beltavia.provision.zugriffslogik.ProvisionZugriffslogik;
import beltavia.system.MsChilds;
import beltavia.system.MsClient;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.generated.FirmaGenerated;

public class ProvisionKomponente extends MsKomponente
{
    /**
     * Root object of this component; the no-argument and Integer constructors leave it null until
     * initKomponente or setProvision assigns it.
     */
    protected Provision _provision;

    public ProvisionKomponente()
    {
        super();
    }

    public ProvisionKomponente(Integer id)
    {
        super(id);
    }

    public ProvisionKomponente(String rechnerName, int portNumber, String name)
    {
        super(rechnerName, portNumber, name);

        // The root always gets id 1 here, which matches the id set in initKomponente.
        _provision = new Provision(this);
        _provision.setId(1);

    }

    public ProvisionKomponente(MsObject parent)
    {
        super(parent);

        // This constructor creates the root without setting an id.
        _provision = new Provision(this);
    }

    public MsChilds childs()
    {
        MsChilds childs = super.childs();

        // Registers the root under the name "Provision" in addition to the children supplied by
        // the base class.
        childs.add("Provision", _provision);
        return childs;
    }

    public XmlMessage createStartingMessage()
    {
        return null;
    }

    public void executePrintJob(XmlMessage printJobMessage)
    {
        super.executePrintJob(printJobMessage);
    }

    public String getKomponentenName()
    {
        return MsObject.komponenteProvision();
    }

    public MsKomponentenObject getKomponentenObject()
    {
        return _provision;
    }

    public Provision getProvision()
    {
        return _provision;
    }

    public MsObject getTheObject(String name)
    {
        return _provision.getTheObject(name);
    }

    public MsObject getTheObject(ObjectId id)
    {
        // Id 0 addresses the root itself; any other id, e.g. 5, is looked up inside the root.
        if (id.getIdAsInt() == 0)
        {
            return _provision;
        }
        else
        {
            return _provision.getTheObject(id);
        }
    }

    public void initAnswerMessageInfos()
    {

    }

    public void initData()
    {

    }

    public void initFirstStart()
    {

    }

    public void initFrame()
    {
        // The frame gets this component passed in, so the AWT client is bound to this instance.
        frame = new ProvisionClientFrameAWT(this);
    }

    public void initKomponente()
    {
        // Replaces any root created by a constructor, so state held by an earlier root object is
        // not carried over.
        _provision = new Provision(this);
        _provision.setId(new MsInteger(1));
        initProvision();
    }

    public void initProvision()
    {
        // Publishes the root's notes globally before the database is opened.
        MsSystem.setAlleNotizen(_provision.getAlleNotizen());
        // The database must be open before loadRootData runs, so these two calls must keep this
        // order.
        getProvision().openDatabase();
        getProvision().loadRootData();
        // The parent is set to this component after loading, so the root points back to its owner.
        getProvision().setParent(this);
    }

    public void initQuestionMessageInfos()
    {

    }

    public void initZugriffslogik()
    {
        // Requests whose receiver equals this name are diverted to this logic in
        // runMessageReceiveRequest.
        zugriffslogik = new ProvisionZugriffslogik("ProvisionZugriffslogik", this);
    }

    public void loadAll()
    {
        getProvision().loadAll();
    }

    public static void main(String[] args)
    {
        // Uses the name-only constructor, which creates the root with id 1 before start is called.
        ProvisionKomponente teamworkNet = new ProvisionKomponente(MsObject.komponenteProvision());

        // The date must be set before start, since the version line below is printed first and
        // start follows.
        teamworkNet.tagesDatum = new MsDate("today");

        MsSystem.println("TEAMWORKNET - " + teamworkNet.getKomponentenName() + " "
                + teamworkNet.getVersion().infoString());
        teamworkNet.start();
    }

    void newMethod()
    { }

    public void resetDatabase()
    {
        _provision.resetDatabase();
    }

    /**
     * runMessageReceiveRequest
     * 
     * @param message
     *            XmlMessage
     */
    public void runMessageReceiveRequest(XmlMessage message)
    {
        // Messages for the access logic are handed off and return early, so they skip the commit
        // at the end.
        if (message.getReceiver().equals(zugriffslogik.getName()))
        {
            zugriffslogik.runMessageReceiveRequest(message);
            return;
        }
        XmlMessage answer = null;

        // If the base class handles the message, only a commit follows and none of the names below
        // are checked.
        if (queryRunMessageReceiveRequest(message))
        {
            this.commit();
            return;
        }

        try
        {

            // Each name is tested with its own if, and since the names differ at most one branch
            // sets answer; for example "getVorgaenge" ends up in in_getVorgänge.
            if (message.getTheMessage().equals("createGeschaeftsjahr"))
            {
                answer = this.createAnswer(message, _provision.in_createGeschäftsjahr(message));
            }
            if (message.getTheMessage().equals("createGeschaeftsjahre"))
            {
                answer = this.createAnswer(message, getProvision().in_createGeschaeftsjahre(message));
            }
            if (message.getTheMessage().equals("updateFirma"))
            {
                answer = this.createAnswer(message, getProvision().in_updateFirma(message));
            }
            if (message.getTheMessage().equals("getNummernkreise"))
            {
                answer = this.createAnswer(message, _provision.getProviNummernkreise(message));
            }
            if (message.getTheMessage().equals("updateMitarbeiter"))
            {
                answer = this.createAnswer(message, _provision.in_updateMitarbeiter(message));
            }
            if (message.getTheMessage().equals("updateNummerndarstellung"))
            {
                answer = this.createAnswer(message, _provision.in_updateNummerndarstellung(message));
            }
            if (message.getTheMessage().equals("createProvisionsgruppen"))
            {
                answer = this.createAnswer(message, _provision.createProvisionsgruppen(message));
            }
            if (message.getTheMessage().equals("createKreditorkonten"))
            {
                answer = this.createAnswer(message, _provision.createKreditorkonten(message));
            }
            // The message name here differs from the handler name: "getKreditorenUmsaetze" calls
            // getProvisionsUmsaetze.
            if (message.getTheMessage().equals("getKreditorenUmsaetze"))
            {
                answer = this.createAnswer(message, _provision.getProvisionsUmsaetze(message));
            }

            // Likewise "setProvisionAbrechnungenZahlungsstatus" is served by
            // setRechnungenZahlungsstatus.
            if (message.getTheMessage().equals("setProvisionAbrechnungenZahlungsstatus"))
            {
                answer = this.createAnswer(message, _provision.setRechnungenZahlungsstatus(message));
            }
            if (message.getTheMessage().equals("updateGruppenProvision"))
            {
                answer = this.createAnswer(message, _provision.in_updateGruppenProvision(message));
            }
            if (message.getTheMessage().equals("getRelatedObjects"))
            {
                answer = this.createAnswer(message, getProvision().in_getRelatedObjects(message));
            }
            if (message.getTheMessage().equals("getVorgaenge"))
            {
                answer = this.createAnswer(message, getProvision().in_getVorgänge(message));
            }
            // A null answer means no branch matched; the message is only logged and nothing is
            // sent back.
            if (answer == null)
            {
                MsSystem.printError("ProvisionKomponente::runMessageReceiveRequest:" + "Unknown Target: \n"
                        + "schnipp-------------------------\n" + message + "\n" + "-------------------------schnapp");
            }
            else
            {
                this.sendForward(answer);
                // Success is written through printError as well, so the error log holds both
                // consumed and failed messages.
                MsSystem.printError("ProvisionKomponente::runMessageReceiveRequest:"
                        + "Message consumed:-)\nschnipp-------------------------\n" + answer
                        + "\n-------------------------schnapp");
            }
        }
        catch (Exception e)
        {
            // Exceptions are logged and answered with an error; commit still runs afterwards.
            MsSystem.printError("ProvisionKomponente::runMessageReceiveRequest:"
                    + "Message created Errors:-(\nschnipp-------------------------\n" + message
                    + "\n-------------------------schnapp");
            // The sender receives an error answer instead of a result, and the stack trace is
            // printed after that answer has been sent.
            this.sendForward(createAnswerWithError("Error while performing request", message));
            e.printStackTrace();
        }
        // Reached after a matched, unmatched or failed request alike; only the two early returns
        // above skip this commit.
        this.commit();
    }

    public void setProvision(Provision provision)
    {
        _provision = provision;

    }

    public ProvisionKomponente(String name)
    {
        super(name);
        _provision = new Provision(this);
        // Like the host and port constructor, this one creates the root immediately with id 1.
        _provision.setId(1);
    }

    public void updateTagesdatum(XmlMessage message)
    {
        super.updateTagesdatum(message);
        // The base class updates the date first, then the company of the root receives the new
        // date; getFirma must not be null here.
        getProvision().getFirma().setTagesDatum(this.getTagesDatum());
    }
}
