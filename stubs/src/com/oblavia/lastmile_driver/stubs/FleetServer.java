// Stands in for the fleet server the app talks to (Token and the api/... endpoints of apiServices/*.java
// plus api/RoutePoint/GetWhatsAppMessage). State comes from stubs/seed.json; every answer is computed from it.
package com.oblavia.lastmile_driver.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** In-process stand-in for the fleet server: JDK HttpServer on 127.0.0.1, state as Gson trees. */
public class FleetServer {

    /** One file received by api/Task/UploadFile. */
    public static final class Upload {
        public final String clientID;
        public final String taskID;
        public final String routePointID;
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        Upload(String clientID, String taskID, String routePointID, String fileName, String contentType, byte[] data) {
            this.clientID = clientID;
            this.taskID = taskID;
            this.routePointID = routePointID;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    private static final Pattern DAY = Pattern.compile("\\{D([+-]\\d+)?\\}");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final LocalDate today = LocalDate.now();
    private final JsonObject state;
    private final Map<String, String> tokens = new HashMap<>();
    private final List<JsonObject> locationRecords = new ArrayList<>();
    private final List<JsonObject> allocations = new ArrayList<>();
    private final List<Upload> uploads = new ArrayList<>();
    private final int requestedPort;
    private HttpServer server;

    /** Port from the system property fleet.port (0, the default, picks a free port). */
    public FleetServer(Path seedFile) throws IOException {
        this(seedFile, Integer.getInteger("fleet.port", 0));
    }

    public FleetServer(Path seedFile, int port) throws IOException {
        String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
        state = (JsonObject) resolveDays(JsonParser.parseString(text));
        requestedPort = port;
    }

    /** stubs/seed.json in the working directory or the nearest parent that has one. */
    public static Path seedFile() {
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path seed = dir.resolve("stubs").resolve("seed.json");
            if (Files.exists(seed)) {
                return seed;
            }
            dir = dir.getParent();
        }
        throw new IllegalStateException("stubs/seed.json not found above " + Paths.get("").toAbsolutePath());
    }

    /** Arguments: [port [seed file]]. */
    public static void main(String[] args) throws IOException {
        Path seed = args.length > 1 ? Paths.get(args[1]) : seedFile();
        FleetServer fleetServer = args.length > 0 ? new FleetServer(seed, Integer.parseInt(args[0])) : new FleetServer(seed);
        fleetServer.start();
        System.out.println("Fleet server stand-in listening on " + fleetServer.getBaseUrl() + " (seed " + seed + ")");
        for (JsonElement driver : fleetServer.state.getAsJsonArray("drivers")) {
            JsonObject account = driver.getAsJsonObject();
            System.out.println("  login " + str(account, "Username") + " / " + str(account, "Password"));
        }
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Not synchronized: HttpServer.stop joins the dispatcher thread, which may be waiting for this monitor. */
    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:port/", the value for Constants.BASE_URL. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    // ---- state for tests ----

    /** The day the seed's {D} dates were resolved against, "yyyy-MM-dd". */
    public String today() {
        return today.toString();
    }

    /** Same as POST Token: the UserInfo JSON with a fresh access_token, or null for a wrong login. */
    public synchronized JsonObject login(String username, String password) {
        JsonObject account = account("Username", username);
        if (account == null || !str(account, "Password").equals(password)) {
            return null;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(account, "UserId"));
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("access_token", token);
        userInfo.addProperty("token_type", "bearer");
        userInfo.addProperty("expires_in", 86399);
        for (String key : Arrays.asList("UserId", "ClientID", "PartnerID", "DisplayName", "SubscriptionType")) {
            userInfo.add(key, account.get(key));
        }
        return userInfo;
    }

    /** Today's task with that TaskID, else the newest one (a copy of the stored JSON), or null. */
    public synchronized JsonObject task(String taskId) {
        JsonObject task = findTask(taskId, null);
        return task == null ? null : task.deepCopy();
    }

    public synchronized List<JsonObject> tasks() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement task : state.getAsJsonArray("tasks")) {
            list.add(task.getAsJsonObject().deepCopy());
        }
        return list;
    }

    public synchronized int workStatus(String driverId) {
        return account("UserId", driverId).getAsJsonObject("Driver").get("WorkStatus").getAsInt();
    }

    public synchronized String password(String username) {
        return str(account("Username", username), "Password");
    }

    public synchronized String fcmToken(String userId) {
        return str(account("UserId", userId), "FcmToken");
    }

    /** Whether some access_token of that user is still valid (logout drops them). */
    public synchronized boolean loggedIn(String userId) {
        return tokens.containsValue(userId);
    }

    public synchronized List<Upload> uploads() {
        return new ArrayList<>(uploads);
    }

    /** Accept/reject calls in order: {"TaskID","TaskOn","UserID","Allocation":"Accepted"|"Rejected"}. */
    public synchronized List<JsonObject> allocations() {
        return new ArrayList<>(allocations);
    }

    /** GpsTracking records in the order received. */
    public synchronized List<JsonObject> locationRecords() {
        return new ArrayList<>(locationRecords);
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String route = path.toLowerCase(Locale.ROOT);
            String method = exchange.getRequestMethod();
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());

            if (route.equals("token")) {
                expect(method, "POST");
                token(exchange, parseForm(new String(body, StandardCharsets.UTF_8)));
                return;
            }
            if (route.startsWith("uploads/")) {
                expect(method, "GET");
                Upload upload = uploads.get(Integer.parseInt(route.substring("uploads/".length())));
                exchange.getResponseHeaders().set("Content-Type", upload.contentType);
                send(exchange, 200, upload.data);
                return;
            }
            String userId = bearerUser(exchange);
            if (userId == null) {
                sendJson(exchange, 401, message("Authorization has been denied for this request."));
                return;
            }
            JsonObject user = account("UserId", userId);
            switch (route) {
                case "api/portalsetting/getportalsetting":
                    expect(method, "GET");
                    getPortalSetting(exchange, query);
                    break;
                case "api/portalsetting/getdeliverymode":
                    expect(method, "GET");
                    sendJson(exchange, 200, client(str(user, "ClientID")).get("DeliveryModes"));
                    break;
                case "api/task/getpaymentmode":
                    expect(method, "GET");
                    sendJson(exchange, 200, client(str(user, "ClientID")).get("PaymentModes"));
                    break;
                case "api/driver/getcurrentvehiclebydriver":
                    expect(method, "GET");
                    getCurrentVehicle(exchange, query);
                    break;
                case "api/driver/getbyid":
                    expect(method, "GET");
                    getDriver(exchange, query);
                    break;
                case "api/account/changepassword":
                    expect(method, "POST");
                    changePassword(exchange, user, parseObject(body));
                    break;
                case "api/driver/updateworkstatus":
                    expect(method, "POST");
                    updateWorkStatus(exchange, query);
                    break;
                case "api/user/updatefcmtoken":
                    expect(method, "POST");
                    updateFcmToken(exchange, userId, query);
                    break;
                case "api/gpstracking":
                    expect(method, "POST");
                    insertLocationData(exchange, JsonParser.parseString(utf8(body)).getAsJsonArray());
                    break;
                case "api/task/gettaskdetail":
                    expect(method, "GET");
                    getTaskDetail(exchange, query);
                    break;
                case "api/task/gethistorybyid":
                    expect(method, "GET");
                    getHistory(exchange, userId, query);
                    break;
                case "api/taskallocation/accepted":
                    expect(method, "POST");
                    allocate(exchange, userId, parseObject(body), "Accepted");
                    break;
                case "api/taskallocation/rejected":
                    expect(method, "POST");
                    allocate(exchange, userId, parseObject(body), "Rejected");
                    break;
                case "api/task/updatetask":
                    expect(method, "POST");
                    updateTask(exchange, parseObject(body));
                    break;
                case "api/task/updatesatus":
                    expect(method, "POST");
                    updateStatus(exchange, parseObject(body));
                    break;
                case "api/task/uploadfile":
                    expect(method, "POST");
                    uploadFile(exchange, query, body);
                    break;
                case "api/task/updateroutepoint":
                    expect(method, "POST");
                    updateRoutePoint(exchange, query, parseObject(body));
                    break;
                case "api/routepoint/getwhatsappmessage":
                    // WebService may send the three values in the URL or as a form body.
                    Map<String, String> params = new HashMap<>(query);
                    params.putAll(parseForm(utf8(body)));
                    getWhatsAppMessage(exchange, params);
                    break;
                default:
                    String[] segments = path.split("/");
                    if (segments.length == 3 && route.startsWith("api/task/")) {
                        expect(method, "GET");
                        getTaskList(exchange, URLDecoder.decode(segments[2], "UTF-8"), query);
                    } else {
                        sendJson(exchange, 404, message("No HTTP resource was found that matches the request URI '" + path + "'."));
                    }
            }
        } catch (MethodNotAllowed e) {
            sendJson(exchange, 405, message("The requested resource does not support http method '" + e.getMessage() + "'."));
        } catch (RuntimeException e) {
            sendJson(exchange, 400, message("Bad request: " + e));
        } finally {
            exchange.close();
        }
    }

    private void token(HttpExchange exchange, Map<String, String> form) throws IOException {
        if (!"password".equals(form.get("grant_type"))) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "unsupported_grant_type");
            sendJson(exchange, 400, error);
            return;
        }
        JsonObject userInfo = login(form.get("username"), form.get("password"));
        if (userInfo == null) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_grant");
            error.addProperty("error_description", "The user name or password is incorrect.");
            sendJson(exchange, 400, error);
            return;
        }
        sendJson(exchange, 200, userInfo);
    }

    private void getPortalSetting(HttpExchange exchange, Map<String, String> query) throws IOException {
        JsonObject client = client(query.get("clientid"));
        if (client == null) {
            sendJson(exchange, 404, message("No client " + query.get("clientid")));
            return;
        }
        sendJson(exchange, 200, client.get("PortalSettings"));
    }

    private void getCurrentVehicle(HttpExchange exchange, Map<String, String> query) throws IOException {
        JsonObject account = account("UserId", query.get("driverid"));
        if (account == null || !sameId(account, "ClientID", query.get("clientid"))
                || !sameId(account, "PartnerID", query.get("partnerid")) || !account.has("VehicleID")) {
            sendJson(exchange, 404, message("No vehicle assigned to driver " + query.get("driverid")));
            return;
        }
        sendJson(exchange, 200, state.getAsJsonObject("vehicles").get(str(account, "VehicleID")));
    }

    private void getDriver(HttpExchange exchange, Map<String, String> query) throws IOException {
        JsonObject account = account("UserId", query.get("driver"));
        if (account == null) {
            sendJson(exchange, 404, message("No driver " + query.get("driver")));
            return;
        }
        sendJson(exchange, 200, account.get("Driver"));
    }

    private void changePassword(HttpExchange exchange, JsonObject user, JsonObject reset) throws IOException {
        if (reset.has("UserId") && !str(reset, "UserId").isEmpty() && !str(reset, "UserId").equalsIgnoreCase(str(user, "UserId"))) {
            sendJson(exchange, 200, response(false, "You can only change your own password."));
        } else if (!str(user, "Password").equals(str(reset, "OldPassword"))) {
            sendJson(exchange, 200, response(false, "The old password is incorrect."));
        } else if (str(reset, "NewPassword").isEmpty()) {
            sendJson(exchange, 200, response(false, "The new password is empty."));
        } else if (reset.has("ConfirmPassword") && !str(reset, "NewPassword").equals(str(reset, "ConfirmPassword"))) {
            sendJson(exchange, 200, response(false, "The new password and confirmation password do not match."));
        } else {
            user.addProperty("Password", str(reset, "NewPassword"));
            sendJson(exchange, 200, response(true, "Password of " + str(user, "Username") + " changed."));
        }
    }

    private void updateWorkStatus(HttpExchange exchange, Map<String, String> query) throws IOException {
        JsonObject account = account("UserId", query.get("driverid"));
        if (account == null || !sameId(account, "ClientID", query.get("clientid"))) {
            sendJson(exchange, 200, response(false, "No driver " + query.get("driverid") + " for client " + query.get("clientid")));
            return;
        }
        int workStatus = Integer.parseInt(query.get("workstatus"));
        account.getAsJsonObject("Driver").addProperty("WorkStatus", workStatus);
        sendJson(exchange, 200, response(true, str(account, "DisplayName") + " work status set to " + workStatus + "."));
    }

    private void updateFcmToken(HttpExchange exchange, String userId, Map<String, String> query) throws IOException {
        JsonObject account = account("UserId", query.get("userid"));
        if (account == null || !userId.equals(str(account, "UserId"))) {
            sendJson(exchange, 200, response(false, "No user " + query.get("userid")));
            return;
        }
        account.addProperty("FcmToken", query.get("fcmtoken"));
        tokens.values().removeIf(userId::equals);
        sendJson(exchange, 200, response(true, str(account, "Username") + " logged out."));
    }

    private void insertLocationData(HttpExchange exchange, JsonArray records) throws IOException {
        for (JsonElement record : records) {
            locationRecords.add(record.getAsJsonObject());
        }
        sendJson(exchange, 200, response(true, records.size() + " location records stored, " + locationRecords.size() + " in all."));
    }

    private void getTaskList(HttpExchange exchange, String driverId, Map<String, String> query) throws IOException {
        String date = day(query.get("taskparameter"));
        JsonArray list = new JsonArray();
        for (JsonElement element : state.getAsJsonArray("tasks")) {
            JsonObject task = element.getAsJsonObject();
            if (driverId.equalsIgnoreCase(str(task, "UserID")) && day(str(task, "TaskOn")).equals(date)) {
                list.add(render(task));
            }
        }
        sendJson(exchange, 200, list);
    }

    private void getTaskDetail(HttpExchange exchange, Map<String, String> query) throws IOException {
        JsonObject task = findTask(query.get("id"), null);
        if (task == null || !sameId(task, "ClientID", query.get("clientid")) || !sameId(task, "PartnerID", query.get("partnerid"))) {
            sendJson(exchange, 404, message("No task " + query.get("id")));
            return;
        }
        sendJson(exchange, 200, render(task));
    }

    private void getHistory(HttpExchange exchange, String userId, Map<String, String> query) throws IOException {
        String taskOn = query.get("taskon");
        JsonObject found = null;
        for (JsonElement element : state.getAsJsonArray("tasks")) {
            JsonObject task = element.getAsJsonObject();
            if (userId.equalsIgnoreCase(str(task, "UserID")) && sameId(task, "ClientID", query.get("clientid"))
                    && sameId(task, "PartnerID", query.get("partnerid")) && day(str(task, "TaskOn")).equals(day(taskOn))
                    && (found == null || str(task, "TaskOn").equals(taskOn))) {
                found = task;
            }
        }
        if (found == null) {
            sendJson(exchange, 404, message("No task on " + taskOn));
            return;
        }
        sendJson(exchange, 200, render(found));
    }

    private void allocate(HttpExchange exchange, String userId, JsonObject body, String allocation) throws IOException {
        JsonObject task = findTask(str(body, "TaskID"), str(body, "TaskOn"));
        if (task == null || !userId.equalsIgnoreCase(str(task, "UserID"))) {
            sendJson(exchange, 200, response(false, "Task " + str(body, "TaskID") + " is not allocated to you."));
            return;
        }
        JsonObject record = new JsonObject();
        record.addProperty("TaskID", str(task, "TaskID"));
        record.addProperty("TaskOn", str(task, "TaskOn"));
        record.addProperty("UserID", userId);
        record.addProperty("Allocation", allocation);
        allocations.add(record);
        if (allocation.equals("Rejected")) {
            // A rejected task leaves the driver's list.
            task.remove("UserID");
        }
        sendJson(exchange, 200, response(true, "Task " + str(task, "Name") + " " + allocation.toLowerCase(Locale.ROOT) + "."));
    }

    private void updateTask(HttpExchange exchange, JsonObject body) throws IOException {
        JsonObject task = findTask(str(body, "TaskID"), str(body, "TaskOn"));
        if (task == null) {
            sendJson(exchange, 200, response(false, "No task " + str(body, "TaskID")));
            return;
        }
        JsonObject before = task.deepCopy();
        for (String key : new ArrayList<>(task.keySet())) {
            task.remove(key);
        }
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            task.add(entry.getKey(), entry.getValue());
        }
        // driver and vehicle are filled in from state on every read; TaskOn and UserID stay the server's.
        task.remove("driver");
        task.remove("vehicle");
        task.add("TaskOn", before.get("TaskOn"));
        if (before.has("UserID")) {
            task.add("UserID", before.get("UserID"));
        }
        stampStatus(task, before);
        sendJson(exchange, 200, response(true, "Task " + str(task, "Name") + " updated."));
    }

    private void updateStatus(HttpExchange exchange, JsonObject body) throws IOException {
        JsonObject task = findTask(str(body, "TaskID"), str(body, "TaskOn"));
        if (task == null || !body.has("trackingStatus")) {
            sendJson(exchange, 200, response(false, "No task " + str(body, "TaskID") + " or no trackingStatus."));
            return;
        }
        JsonObject before = task.deepCopy();
        task.add("trackingStatus", body.get("trackingStatus"));
        stampStatus(task, before);
        sendJson(exchange, 200, response(true, "Task " + str(task, "Name") + " status " + status(task) + "."));
    }

    private void uploadFile(HttpExchange exchange, Map<String, String> query, byte[] body) throws IOException {
        JsonObject task = findTask(query.get("taskid"), null);
        if (task == null || routePoint(task, query.get("routepointid")) == null) {
            sendText(exchange, 200, gson.toJson(response(false, "No route point " + query.get("routepointid") + " in task " + query.get("taskid"))));
            return;
        }
        Upload upload = parseMultipart(exchange.getRequestHeaders().getFirst("Content-Type"), body, query);
        uploads.add(upload);
        sendText(exchange, 200, gson.toJson(response(true, "Stored " + upload.fileName + " (" + upload.data.length + " bytes).")));
    }

    private void updateRoutePoint(HttpExchange exchange, Map<String, String> query, JsonObject body) throws IOException {
        JsonObject task = findTask(query.get("id"), str(body, "TaskOn"));
        if (task == null || !sameId(task, "ClientID", query.get("clientid"))) {
            sendJson(exchange, 200, response(false, "No task " + query.get("id")));
            return;
        }
        JsonArray routePoints = task.getAsJsonArray("routePoints");
        for (int i = 0; i < routePoints.size(); i++) {
            if (str(routePoints.get(i).getAsJsonObject(), "id").equals(str(body, "id"))) {
                routePoints.set(i, body);
                sendJson(exchange, 200, response(true, "Route point " + str(body, "POIName") + " updated."));
                return;
            }
        }
        sendJson(exchange, 200, response(false, "No route point " + str(body, "id") + " in task " + query.get("id")));
    }

    private void getWhatsAppMessage(HttpExchange exchange, Map<String, String> params) throws IOException {
        JsonObject task = findTask(params.get("taskid"), null);
        JsonObject routePoint = task == null ? null : routePoint(task, params.get("routepointid"));
        if (routePoint == null || !sameId(task, "ClientID", params.get("clientid"))) {
            sendJson(exchange, 404, message("No route point " + params.get("routepointid") + " in task " + params.get("taskid")));
            return;
        }
        JsonObject info = routePoint.getAsJsonObject("routePointInfo");
        JsonObject contact = info == null ? null : info.getAsJsonObject("Contact");
        JsonObject order = info == null ? null : info.getAsJsonObject("Order");
        JsonObject account = account("UserId", str(task, "UserID"));
        String text = "Hello " + (contact == null ? "" : str(contact, "Name")) + ", "
                + (account == null ? "your driver" : str(account, "DisplayName")) + " of " + str(task, "ClientName")
                + " is on the way to " + str(routePoint, "POIName")
                + (order == null ? "" : " with order " + str(order, "OrderID"))
                + " (task " + str(task, "Name") + ", expected at " + time(str(routePoint, "ExpStartTime")) + ").";
        JsonArray lines = new JsonArray();
        lines.add(text);
        JsonObject answer = new JsonObject();
        answer.add("Message", lines);
        sendJson(exchange, 200, answer);
    }

    // ---- helpers ----

    /** The task as the app gets it: driver and vehicle from state, uploads added to the route points. */
    private JsonObject render(JsonObject task) {
        JsonObject copy = task.deepCopy();
        JsonObject account = account("UserId", str(task, "UserID"));
        if (account != null) {
            copy.add("driver", account.get("Driver"));
            if (account.has("VehicleID")) {
                copy.add("vehicle", state.getAsJsonObject("vehicles").get(str(account, "VehicleID")));
            }
        }
        for (int i = 0; i < uploads.size(); i++) {
            Upload upload = uploads.get(i);
            JsonObject routePoint = upload.taskID.equalsIgnoreCase(str(task, "TaskID")) ? routePoint(copy, upload.routePointID) : null;
            if (routePoint != null) {
                JsonObject attachment = new JsonObject();
                attachment.addProperty("FileName", upload.fileName);
                attachment.addProperty("ContentType", upload.contentType);
                attachment.addProperty("ImageString", getBaseUrl() + "uploads/" + i);
                if (!routePoint.has("listPodAttachments") || !routePoint.get("listPodAttachments").isJsonArray()) {
                    routePoint.add("listPodAttachments", new JsonArray());
                }
                routePoint.getAsJsonArray("listPodAttachments").add(attachment);
            }
        }
        return copy;
    }

    /** The task with that TaskID on taskOn's day; else today's; else the newest. */
    private JsonObject findTask(String taskId, String taskOn) {
        JsonObject found = null;
        for (JsonElement element : state.getAsJsonArray("tasks")) {
            JsonObject task = element.getAsJsonObject();
            if (!str(task, "TaskID").equalsIgnoreCase(taskId == null ? "" : taskId)) {
                continue;
            }
            String day = day(str(task, "TaskOn"));
            if (taskOn != null && !taskOn.isEmpty() && day.equals(day(taskOn))) {
                return task;
            }
            if (found == null || rank(day) > rank(day(str(found, "TaskOn")))) {
                found = task;
            }
        }
        return found;
    }

    private int rank(String day) {
        return day.equals(today()) ? Integer.MAX_VALUE : (int) LocalDate.parse(day).toEpochDay();
    }

    private JsonObject routePoint(JsonObject task, String id) {
        for (JsonElement element : task.getAsJsonArray("routePoints")) {
            if (str(element.getAsJsonObject(), "id").equalsIgnoreCase(id == null ? "" : id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Stamps trackingStatus.ModifiedOn with now when the status changed. */
    private void stampStatus(JsonObject task, JsonObject before) {
        if (task.has("trackingStatus") && task.get("trackingStatus").isJsonObject() && status(task) != status(before)) {
            task.getAsJsonObject("trackingStatus").addProperty("ModifiedOn", LocalDateTime.now().format(DATE_TIME));
        }
    }

    private static int status(JsonObject task) {
        JsonElement trackingStatus = task.get("trackingStatus");
        if (trackingStatus == null || !trackingStatus.isJsonObject() || !trackingStatus.getAsJsonObject().has("Status")) {
            return 0;
        }
        return trackingStatus.getAsJsonObject().get("Status").getAsInt();
    }

    private JsonObject account(String key, String value) {
        for (JsonElement element : state.getAsJsonArray("drivers")) {
            if (value != null && str(element.getAsJsonObject(), key).equalsIgnoreCase(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject client(String clientId) {
        for (JsonElement element : state.getAsJsonArray("clients")) {
            if (str(element.getAsJsonObject(), "ClientID").equalsIgnoreCase(clientId == null ? "" : clientId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private String bearerUser(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        return tokens.get(header.substring(7).trim());
    }

    /** A missing query value matches anything; a given one must equal the stored id. */
    private static boolean sameId(JsonObject object, String key, String value) {
        return value == null || str(object, key).equalsIgnoreCase(value);
    }

    private static String str(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static String day(String dateTime) {
        return dateTime == null || dateTime.length() < 10 ? "" : dateTime.substring(0, 10);
    }

    private static String time(String dateTime) {
        return dateTime.length() >= 16 ? dateTime.substring(11, 16) : dateTime;
    }

    /** Replaces {D}, {D+n}, {D-n} in every string of the seed with the date n days from today. */
    private JsonElement resolveDays(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(resolveDays(entry.getValue()));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolveDays(array.get(i)));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            Matcher matcher = DAY.matcher(element.getAsString());
            StringBuffer text = new StringBuffer();
            while (matcher.find()) {
                int offset = matcher.group(1) == null ? 0 : Integer.parseInt(matcher.group(1));
                matcher.appendReplacement(text, today.plusDays(offset).toString());
            }
            matcher.appendTail(text);
            return new JsonPrimitive(text.toString());
        }
        return element;
    }

    private Upload parseMultipart(String contentType, byte[] body, Map<String, String> query) {
        String boundary = "--" + contentType.replaceAll("(?i)^.*boundary=\"?([^\";]+)\"?.*$", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf(boundary) + boundary.length() + 2;
        int headersEnd = text.indexOf("\r\n\r\n", start);
        int end = text.indexOf("\r\n" + boundary, headersEnd);
        String headers = text.substring(start, headersEnd);
        Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
        Matcher partType = Pattern.compile("(?im)^Content-Type:\\s*(\\S+)").matcher(headers);
        return new Upload(query.get("clientid"), query.get("taskid"), query.get("routepointid"),
                fileName.find() ? fileName.group(1) : "", partType.find() ? partType.group(1) : "application/octet-stream",
                Arrays.copyOfRange(body, headersEnd + 4, end));
    }

    private JsonObject parseObject(byte[] body) {
        return JsonParser.parseString(utf8(body)).getAsJsonObject();
    }

    /** Query or form fields, keys lower-cased (the server's binding ignores case). */
    private static Map<String, String> parseForm(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key.toLowerCase(Locale.ROOT), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static void expect(String method, String wanted) {
        if (!method.equalsIgnoreCase(wanted)) {
            throw new MethodNotAllowed(method);
        }
    }

    private static final class MethodNotAllowed extends RuntimeException {
        MethodNotAllowed(String method) {
            super(method);
        }
    }

    private static JsonObject message(String text) {
        JsonObject object = new JsonObject();
        object.addProperty("Message", text);
        return object;
    }

    private static JsonObject response(boolean valid, String text) {
        JsonObject object = new JsonObject();
        object.addProperty("IsValid", valid);
        object.addProperty("Message", text);
        return object;
    }

    private void sendJson(HttpExchange exchange, int status, JsonElement json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, status, gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private void sendText(HttpExchange exchange, int status, String text) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        send(exchange, status, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String utf8(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
