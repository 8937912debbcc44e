/*
 * Drives the role and user jobs through GHTestServer, mostly as the default test user. callAs runs
 * a job as another user to check authority. Results are checked as output text and, for roles
 * included in roles, by counting PARENT_CHILD_ROLE rows in the repository database. The tests use
 * built-in roles such as GH_SA, GH_IMG_ADMIN and GH_ROLE_ADMIN alongside roles and users they
 * create, each under its own names.
 */
package oracle.gridhome.impl.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.gridhome.GHTestServer;

import org.junit.Test;

/** The role and user jobs (addRole ... configUser) as the command-line front end runs them. */
public class RoleJobsTest
{
  private static final String OK = "<STATUS>SUCCESS</STATUS>";
  /**
   * Users are shown qualified with "@" and the cluster name, so this suffix completes an expected
   * user name.
   */
  private static final String CL = "@" + GHTestServer.CLUSTER;

  private static String call(String op, String args) throws Exception
  {
    return GHTestServer.call(op, args);
  }

  /**
   * The empty map passes no extra options, unlike aWrongKeyFailsTheGate, which passes -authkey.
   */
  private static String callAs(String user, String op, String args) throws Exception
  {
    return GHTestServer.call(op, args, user, new LinkedHashMap<String, String>());
  }

  private static void assertOk(String res)
  {
    assertTrue(res, res.startsWith(OK));
  }

  private static void assertHas(String res, String text)
  {
    assertTrue(res, res.contains(text));
  }

  /** The rows of PARENT_CHILD_ROLE that make child a part of parent, read from the database. */
  private static int includes(String parent, String child) throws Exception
  {
    // The count is 1 while child is linked into parent and 0 after the link is revoked.
    try (Connection c = GHTestServer.repositoryDatabase();
         PreparedStatement ps = c.prepareStatement(
           "select count(*) from PARENT_CHILD_ROLE where PARENT_ID = ? and CHILD_ID = ?")) {
      ps.setString(1, parent);
      ps.setString(2, child);
      try (ResultSet rs = ps.executeQuery()) {
        rs.next();
        return rs.getInt(1);
      }
    }
  }

  @Test
  public void addRoleWithIncludedRoles() throws Exception
  {
    // hasroles takes a comma-separated list, and verbose= adds the success message line to the
    // result.
    assertEquals(OK + "<OUTPUT>Role successfully added</OUTPUT>",
                 call("addRole", "{role=dbops, hasroles=GH_IMG_ADMIN,GH_WC_ADMIN, verbose=}"));
    assertHas(call("configRole", "{role=dbops}"), "Associated roles: GH_IMG_ADMIN, GH_WC_ADMIN");
    // Checks that the link was stored in the database, not just shown by configRole.
    assertEquals(1, includes("dbops", "GH_WC_ADMIN"));
    // Adding an existing role fails with PRGO-1060; an unknown name in hasroles fails with
    // PRGO-1000.
    assertHas(call("addRole", "{role=dbops}"), "PRGO-1060");
    assertHas(call("addRole", "{role=dbops2, hasroles=nosuch,GH_WC_ADMIN}"), "PRGO-1000");
  }

  @Test
  public void configRoleListsAllRolesOrOne() throws Exception
  {
    // With no role given, configRole lists every role, including GH_SA and OTHER.
    String all = call("configRole", "{}");
    assertOk(all);
    assertHas(all, "<OUTPUT>Role name: GH_SA</OUTPUT>");
    assertHas(all, "<OUTPUT>Role name: OTHER</OUTPUT>");
    assertHas(call("configRole", "{role=GH_SA}"), "Users with this role: " + GHTestServer.USER + CL);
    // An unknown role gives a PRGR-117 error, not a PRGO one.
    assertHas(call("configRole", "{role=nosuch}"), "PRGR-117");
  }

  @Test
  public void deleteRoleLeavesNoLinkThatStoresItAgain() throws Exception
  {
    assertOk(call("addRole", "{role=temp, hasroles=GH_IMG_PUBLISH}"));
    assertOk(call("addRole", "{role=outer}"));
    // grantee names a role rather than a user, so temp becomes one of outer's roles.
    assertOk(call("grantRole", "{role=temp, grantee=outer}"));
    assertEquals(OK + "<OUTPUT>Role successfully deleted</OUTPUT>",
                 call("deleteRole", "{role=temp, verbose=}"));
    assertFalse(call("configRole", "{role=outer}").contains("temp"));
    // both roles it was linked to are written again
    assertOk(call("addRole", "{role=temp2, hasroles=GH_IMG_PUBLISH}"));
    assertOk(call("grantRole", "{role=GH_IMG_RETRACT, grantee=outer}"));
    // After those writes temp is still unknown, so no remaining link stored it again.
    assertHas(call("configRole", "{role=temp}"), "PRGR-117");
    // Deleting GH_CA is refused with PRGO-1134.
    assertHas(call("deleteRole", "{role=GH_CA}"), "PRGO-1134");
  }

  @Test
  public void grantAndRevokeARoleToAUser() throws Exception
  {
    assertOk(call("grantRole", "{role=GH_IMG_ADMIN, user=ann}"));
    assertHas(call("configUser", "{user=ann}"), "<OUTPUT>Role name: GH_IMG_ADMIN</OUTPUT>");
    assertHas(call("configRole", "{role=GH_IMG_ADMIN}"), "ann" + CL);
    // Granting a role the user already holds fails with PRGO-1097; revoking one not held fails
    // with PRGO-1098.
    assertHas(call("grantRole", "{role=GH_IMG_ADMIN, user=ann}"), "PRGO-1097");
    assertOk(call("revokeRole", "{role=GH_IMG_ADMIN, user=ann}"));
    assertFalse(call("configUser", "{user=ann}").contains("GH_IMG_ADMIN"));
    assertHas(call("revokeRole", "{role=GH_IMG_ADMIN, user=ann}"), "PRGO-1098");
    assertHas(call("grantRole", "{role=nosuch, user=ann}"), "PRGR-117");
  }

  @Test
  public void grantAndRevokeARoleToARoleIsStoredAndCountsAtOnce() throws Exception
  {
    assertOk(call("addRole", "{role=admins}"));
    assertOk(call("grantRole", "{role=admins, user=ben}"));
    assertOk(call("grantRole", "{role=GH_ROLE_ADMIN, grantee=admins}"));
    assertHas(call("configRole", "{role=admins}"), "Associated roles: GH_ROLE_ADMIN");
    assertEquals(1, includes("admins", "GH_ROLE_ADMIN"));
    // The user holds admins, which now includes GH_ROLE_ADMIN, so the user may add a role right
    // after the grant.
    assertOk(callAs("ben", "addRole", "{role=ben1}"));

    assertOk(call("revokeRole", "{role=GH_ROLE_ADMIN, grantee=admins}"));
    assertFalse(call("configRole", "{role=admins}").contains("GH_ROLE_ADMIN"));
    assertEquals(0, includes("admins", "GH_ROLE_ADMIN"));
    // After the revoke the same user lacks that authority, so the refusal PRGO-1031 comes at once.
    assertHas(callAs("ben", "addRole", "{role=ben2}"), "PRGO-1031");
  }

  @Test
  public void mapRolesForClientUsers() throws Exception
  {
    String client = ", client=" + GHTestServer.CLUSTER + "}";
    // maproles pairs each role with users joined by "+", with pairs separated by commas; client
    // names the cluster the users belong to.
    assertOk(call("grantRole", "{maproles=GH_WC_ADMIN=dan+eve,GH_SERIES_ADMIN=dan" + client));
    String holders = call("configUser", "{role=GH_WC_ADMIN}");
    assertHas(holders, "dan" + CL);
    assertHas(holders, "eve" + CL);
    assertHas(call("configUser", "{user=dan}"), "Role name: GH_SERIES_ADMIN");
    assertOk(call("revokeRole", "{maproles=GH_WC_ADMIN=eve" + client));
    assertFalse(call("configUser", "{user=eve}").contains("GH_WC_ADMIN"));
    // Revoking a mapping that no longer exists fails with PRGO-1081, and maproles with no "=user"
    // part fails with PRGO-1076.
    assertHas(call("revokeRole", "{maproles=GH_WC_ADMIN=eve" + client), "PRGO-1081");
    assertHas(call("grantRole", "{maproles=GH_WC_ADMIN}"), "PRGO-1076");
  }

  @Test
  public void configUserListsUsersAndTheirRoles() throws Exception
  {
    String admin = GHTestServer.USER + CL;
    // With no option, configUser lists every user; client, role and user each narrow the list.
    assertHas(call("configUser", "{}"), "<OUTPUT>User name: " + admin + "</OUTPUT>");
    assertHas(call("configUser", "{client=" + GHTestServer.CLUSTER + "}"), admin);
    assertHas(call("configUser", "{role=GH_SA}"), admin);
    assertHas(call("configUser", "{user=" + GHTestServer.USER + "}"), "Role name: GH_SA");
  }

  @Test
  public void operationAccessRefusesAUserWithoutTheRoleAndAllowsItOnceGranted() throws Exception
  {
    assertOk(call("grantRole", "{role=GH_WC_ADMIN, user=cat}"));
    // GH_WC_ADMIN alone does not give authority for addRole; granting GH_ROLE_ADMIN does.
    assertEquals("<STATUS>EXCEPTION</STATUS>"
                 + "<OUTPUT>PRGO-1031: User cat lacks authority to perform the add role operation</OUTPUT>",
                 callAs("cat", "addRole", "{role=cat1}"));
    assertOk(call("grantRole", "{role=GH_ROLE_ADMIN, user=cat}"));
    assertOk(callAs("cat", "addRole", "{role=cat1}"));
  }

  @Test
  public void aWrongKeyFailsTheGate() throws Exception
  {
    // An -authkey value the server does not accept is refused with PRGO-1162 before the job runs.
    Map<String, String> wrongKey = Collections.singletonMap("-authkey", "0bad");
    assertHas(GHTestServer.call("configRole", "{}", GHTestServer.USER, wrongKey), "PRGO-1162");
  }
}
