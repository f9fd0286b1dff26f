/*
 * Exercises the public ProjectItemDescriptionImpl constructors directly, without any stream. A
 * missing key or name must raise IllegalArgumentException, and null optional arguments must turn
 * into empty arrays and strings. Given values must be kept as passed, including the order of the
 * views and the key array itself.
 */
package obritix.openbus.data_service.project;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import obritix.openbus.data_service.Metadata;

import org.junit.Test;

/**
 * Testa a descrição de itens de projeto pelos construtores públicos.
 */
public class ProjectItemDescriptionImplTest {

  @Test
  public void keyAndNameAreRequired() {
    assertRejected(null, "a");
    assertRejected(new byte[1], null);
  }

  /**
   * fail() throws AssertionError, which this catch does not trap, so the helper passes only when
   * the constructor itself throws IllegalArgumentException.
   */
  private static void assertRejected(byte[] key, String name) {
    try {
      new ProjectItemDescriptionImpl(key, name, null, null, null, null, null,
        0, false, false, false, 0, 0);
      fail();
    }
    catch (IllegalArgumentException e) {
    }
  }

  @Test
  public void nullsBecomeEmptyAndTheRestIsKept() {
    // The overload without a key argument yields an empty key, and a size of -1 is stored
    // unchanged rather than rejected.
    ProjectItemDescriptionImpl item =
      new ProjectItemDescriptionImpl("a", null, null, null, null, null, null,
        -1, true, false, true, 2, 3);
    assertEquals(0, item.fKey.length);
    assertEquals(0, item.fViews.length);
    assertEquals(0, item.fMetadata.length);
    assertEquals(Arrays.asList("a", "", "", "", ""), Arrays.asList(item.fName,
      item.fOwner, item.fDescription, item.fPath, item.fType));
    assertEquals(Arrays.asList(-1L, 2L, 3L), Arrays.asList(item.fSize,
      item.fCreationDate, item.fModificationDate));
    assertTrue(item.fIsContainer && !item.fCanRead && item.fCanWrite);

    byte[] key = { 7 };
    List<Metadata> metadata = Arrays.asList(new Metadata("m", "v"));
    item = new ProjectItemDescriptionImpl(key, "b",
      new LinkedHashSet<>(Arrays.asList("v2", "v1")), metadata, "o", "d", "/b",
      "t", 5, false, true, false, 6, 7);
    // The key array is kept by reference, and the views follow the set's iteration order v2, v1
    // rather than being sorted.
    assertSame(key, item.fKey);
    assertArrayEquals(new String[] { "v2", "v1" }, item.fViews);
    assertArrayEquals(metadata.toArray(), item.fMetadata);
    assertEquals(Arrays.asList("b", "o", "d", "/b", "t"), Arrays.asList(
      item.fName, item.fOwner, item.fDescription, item.fPath, item.fType));

    // This overload takes a key but no metadata list, so fMetadata is still an empty array.
    item = new ProjectItemDescriptionImpl(key, "c", null, "o", null, null,
      null, 0, false, false, false, 0, 0);
    assertEquals(0, item.fMetadata.length);
  }

}
