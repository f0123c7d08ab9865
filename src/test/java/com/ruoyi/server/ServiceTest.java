/*
 * Boots the full Spring context with MockMvc against a MySQL test database. It gives subclasses
 * helpers that send GET requests and JSON POST requests, read values from the answers by JSON
 * path, and empty tables through JdbcTemplate. Rows stay in the database from one test to the
 * next, so each subclass calls clear in its own setup before seeding.
 */
package com.ruoyi.server;

import com.jayway.jsonpath.JsonPath;

import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * The service's context against the test database, whose schema sql/rh_server.sql loads anew.
 */
@SpringBootTest(properties = {
        "spring.datasource.url=" + ServiceTest.TEST_DB_URL,
        "spring.sql.init.mode=always",
        "spring.sql.init.schema-locations=file:sql/rh_server.sql"})
@AutoConfigureMockMvc
public abstract class ServiceTest {

    public static final String TEST_DB_URL = "jdbc:mysql://${DB_HOST:127.0.0.1}:${DB_PORT:3306}/rh_server_test"
            + "?createDatabaseIfNotExist=true&useUnicode=true&characterEncoding=utf8&useSSL=false&allowPublicKeyRetrieval=true";

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    protected String get(String url) throws Exception {
        // Decodes the body explicitly as UTF-8 so that Chinese messages compare correctly; the
        // HTTP status is not checked, so callers read the code field inside the JSON.
        return mvc.perform(MockMvcRequestBuilders.get(url)).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    protected String post(String url, String json) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON).content(json))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    protected static <T> T read(String json, String path) {
        return JsonPath.read(json, path);
    }

    // Deletes every row of each named table in the order given; the names go straight into the SQL
    // text, so only literal table names belong here.
    protected void clear(String... tables) {
        for (String table : tables) {
            jdbc.update("delete from " + table);
        }
    }
}
