/*
 * Small working replacement of the app's company server, for development and tests; not the real
 * server. This file: the in-memory state, loaded from the seed file (stubs/server/seed.json).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

/**
 * Everything the server knows. Identity fields of the seed use lower-camel keys (custNo, username,
 * ...); records the app gets as they are (plant, settings, addresses, storages, vacation days) use
 * the app's JSON keys. Callers synchronize on the State object.
 */
final class State {

    static final class Customer {
        int custNo;
        String customerName = "";
        List<String> addressRows = new ArrayList<>();
        String zip = "";
        String city = "";
        JsonObject plant;
        List<JsonObject> vacationDays = new ArrayList<>();
        List<Integer> deliveryMethods = new ArrayList<>();
        List<JsonObject> storages = new ArrayList<>();
        /** Address records; their "type" is "object" or "delivery". */
        List<JsonObject> addresses = new ArrayList<>();
        List<User> users = new ArrayList<>();
    }

    static final class User {
        String username;
        String password;
        String firstname = "";
        String lastname = "";
        int userType;
        String language = "de";
        /** UserData values in the app's keys (Role, limits, flags, SRM ids, ...). */
        JsonObject settings = new JsonObject();
        /** Granted rights, e.g. "HasOrderRight". */
        List<String> rights = new ArrayList<>();
        /** The accounts a multiuser (userType = R.string.multiuser_usertype) may act for. */
        List<MultiuserEntry> multiusers = new ArrayList<>();
    }

    /** A multiuser entry; its SSO and vector log in as the user custNo/username. */
    static final class MultiuserEntry {
        int id;
        String sso;
        String vector;
        int custNo;
        String username;
        int shopUserTyp;
        int sapContactPersonInternalID;
    }

    static final class DeliveryMethod {
        int id;
        String xmlDescription;
        /** Description per language: "de", "fr", "it". */
        Map<String, String> description = new HashMap<>();
    }

    static final class Job {
        String title;
        String place;
    }

    private static final class Seed {
        List<Customer> customers = new ArrayList<>();
        List<DeliveryMethod> deliveryMethods = new ArrayList<>();
        List<Job> jobs = new ArrayList<>();
    }

    /** Who a token stands for; multiuserId is the entry ID after an SSO login, else 0. */
    record Session(Customer customer, User user, int multiuserId) {
    }

    /** An error report sent by the app. */
    record ErrorLogEntry(String message, long receivedAt) {
    }

    final List<Customer> customers;
    final List<DeliveryMethod> deliveryMethods;
    final List<Job> jobs;
    final Map<String, Session> tokens = new HashMap<>();
    /** Key custNo/username, then device id. */
    final Map<String, Map<String, StubServer.Device>> devices = new HashMap<>();
    final List<ErrorLogEntry> errorLogs = new ArrayList<>();

    private final SecureRandom random = new SecureRandom();

    private State(Seed seed) {
        customers = seed.customers;
        deliveryMethods = seed.deliveryMethods;
        jobs = seed.jobs;
    }

    static State load(Path seedFile) throws IOException {
        return new State(new Gson().fromJson(Files.readString(seedFile, StandardCharsets.UTF_8), Seed.class));
    }

    Customer customer(int custNo) {
        for (Customer customer : customers) {
            if (customer.custNo == custNo) {
                return customer;
            }
        }
        return null;
    }

    User user(Customer customer, String username) {
        for (User user : customer.users) {
            if (user.username.equals(username)) {
                return user;
            }
        }
        return null;
    }

    /** The multiuser entry with this SSO and vector, of any user. */
    MultiuserEntry multiuserEntry(String sso, String vector) {
        for (Customer customer : customers) {
            for (User user : customer.users) {
                for (MultiuserEntry entry : user.multiusers) {
                    if (entry.sso.equals(sso) && entry.vector.equals(vector)) {
                        return entry;
                    }
                }
            }
        }
        return null;
    }

    DeliveryMethod deliveryMethod(int id) {
        for (DeliveryMethod method : deliveryMethods) {
            if (method.id == id) {
                return method;
            }
        }
        return null;
    }

    /** Issues a new random token for the user; tokens stay valid while the server runs. */
    String issueToken(Customer customer, User user, int multiuserId) {
        String token = HexFormat.of().formatHex(bytes(16));
        tokens.put(token, new Session(customer, user, multiuserId));
        return token;
    }

    private byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    /** The session of a token, null for a missing, empty or unknown one (also "R_token"). */
    Session session(String token) {
        return token == null ? null : tokens.get(token);
    }

    static String key(int custNo, String username) {
        return custNo + "/" + username;
    }
}
