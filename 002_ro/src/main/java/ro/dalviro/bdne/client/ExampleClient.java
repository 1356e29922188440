package ro.dalviro.bdne.client;

import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorController;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorControllerHome;
import ro.dalviro.bdne.server.controllers.security.SecurityController;
import ro.dalviro.bdne.server.controllers.security.SecurityControllerHome;

/**
 * The README's example client: signs in to a started server as the given account, then, as the
 * Swing client did, creates the controllers through their homes, checks the account and prints
 * the county lookup list.
 * Usage: ExampleClient account password [ejbd://host:port]
 */
public class ExampleClient {

    public static void main(String[] args) throws Exception {
        Properties p = new Properties();
        p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.client.RemoteInitialContextFactory");
        p.put(Context.PROVIDER_URL, args.length > 2 ? args[2] : "ejbd://127.0.0.1:4201");
        p.put(Context.SECURITY_PRINCIPAL, args[0]);
        p.put(Context.SECURITY_CREDENTIALS, args[1]);
        InitialContext ic = new InitialContext(p);

        SecurityControllerHome securityHome = (SecurityControllerHome) ic.lookup("SecurityControllerEjb");
        SecurityController security = securityHome.create();
        System.out.println("Cont valid: " + security.authenticateUser(args[0], args[1].toCharArray()));

        NomenclatorControllerHome home = (NomenclatorControllerHome) ic.lookup("NomenclatorControllerEJB");
        NomenclatorController nomenclator = home.create();
        System.out.println("Ora serverului: " + nomenclator.getServerTime());
        List judete = nomenclator.getElementeNomenclator(JudetDef.class);
        System.out.println("Judete: " + judete.size());
        for (Iterator it = judete.iterator(); it.hasNext();) {
            JudetDef judet = (JudetDef) it.next();
            System.out.println(judet.getCod() + "\t" + judet.getDenumire());
        }
    }
}
