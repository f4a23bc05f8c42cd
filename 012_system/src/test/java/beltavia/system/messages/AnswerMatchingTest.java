/*
 * Checks that an answer reaches the request waiting for it. The first test plays the server on a
 * local socket: it takes two requests sent from separate threads and answers them in reverse
 * order. The second test calls isAnswerTo with a login answer that has no pronto number, where the
 * chain ID decides.
 */
package beltavia.system.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

import beltavia.system.MsClient;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/** Eine Antwort gehört zu ihrer Frage: über die pronto-Nummer, ohne sie über die chainID. */
public class AnswerMatchingTest {

	/** zwei wartende Fragen, der Server antwortet in umgekehrter Reihenfolge: jede bekommt ihre Antwort */
	@Test
	public void answersInOtherOrderFindTheirQuestions() throws Exception {
		try (ServerSocket server = new ServerSocket(0)) {
			MsClient client = new MsClient("localhost", server.getLocalPort(), "tester");
			MsMessenger messenger = new MsMessenger(null, client);
			assertTrue(messenger.start("localhost", server.getLocalPort()));
			messenger.readAction();
			try (Socket s = server.accept()) {
				ExecutorService pool = Executors.newFixedThreadPool(2);
				Future<XmlMessage> a = pool.submit(ask(messenger, "frageA"));
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
				XmlMessage first = new XmlMessage(in.readLine());
				// Request B is submitted only after A's line has been read, so the two arrive on
				// the socket in a known order.
				Future<XmlMessage> b = pool.submit(ask(messenger, "frageB"));
				XmlMessage second = new XmlMessage(in.readLine());
				Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
				// Answering the second request before the first shows that matching does not
				// depend on arrival order.
				for (XmlMessage question : new XmlMessage[] { second, first }) {
					ParameterHashtable p = new ParameterHashtable(new String[] { "String", "frage" });
					p.putString("frage", question.getTheMessage());
					// Each answer carries its question's message name as the parameter frage, so
					// the checks below can tell which answer each waiting call got.
					out.write(XmlMessage.createAnswer(question, "antwort", p).toStringUnformatted() + "\n");
				}
				out.flush();
				// a.get and b.get block until sendMessageAndWait returns on the matching thread.
				assertEquals("frageA", a.get().getParameter().getString("frage").get());
				assertEquals("frageB", b.get().getParameter().getString("frage").get());
				pool.shutdown();
			}
			messenger.logoff();
		}
	}

	private static Callable<XmlMessage> ask(MsMessenger messenger, String name) {
		return () -> messenger.sendMessageAndWait(new XmlMessage("tester", "teamwork", "request", name));
	}

	/** die Antwort des Servers auf login hat keine pronto-Nummer: die chainID der Frage entscheidet */
	@Test
	public void answerWithoutProntoBelongsToItsChain() {
		XmlMessage login = new XmlMessage("tester", "applicationServer", "request", "login");
		// The request carries both a chain ID and a pronto number; the answer below gets only the
		// chain ID.
		login.setChainID("tester-1");
		login.setPronto("7");
		XmlMessage answer = new XmlMessage("applicationServer", "tester", "answer", "login");
		answer.setChainID("tester-1");
		assertTrue(MessageAtWorkInClient.isAnswerTo(answer, login));
		// With no pronto number, a different chain ID means the answer belongs to some other
		// request.
		answer.setChainID("tester-2");
		assertFalse(MessageAtWorkInClient.isAnswerTo(answer, login));
	}
}
