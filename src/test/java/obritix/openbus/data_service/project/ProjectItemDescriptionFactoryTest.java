/*
 * Checks that a ProjectItemDescriptionImpl survives a round trip through a CORBA stream. The test
 * registers ProjectItemDescriptionFactory with a fresh ORB and writes one fully populated item
 * with ProjectItemDescriptionHelper. It reads the item back from an input stream made from the
 * same output stream, then compares every field of the copy with the original.
 */
package obritix.openbus.data_service.project;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.LinkedHashSet;

import obritix.openbus.data_service.Metadata;
import obritix.openbus.project.ProjectItemDescriptionHelper;

import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;

/**
 * Testa a leitura de itens de projeto de um stream CORBA pela fábrica.
 */
public class ProjectItemDescriptionFactoryTest {

  @Test
  public void readsBackEveryField() {
    // Registering the factory under the helper's repository id makes the read step build values
    // through ProjectItemDescriptionFactory, which the cast to ProjectItemDescriptionImpl below
    // relies on.
    ORB orb = ORB.init(new String[0], null);
    ((org.omg.CORBA_2_3.ORB) orb).register_value_factory(
      ProjectItemDescriptionHelper.id(), new ProjectItemDescriptionFactory());
    ProjectItemDescriptionImpl item = new ProjectItemDescriptionImpl(
      new byte[] { 1, 2 }, "a", new LinkedHashSet<>(Arrays.asList("v1", "v2")),
      Arrays.asList(new Metadata("m1", "x"), new Metadata("m2", "y")), "o",
      "d", "/a", "t", 10, true, false, true, 20, 30);
    OutputStream out = orb.create_output_stream();
    ProjectItemDescriptionHelper.write(out, item);
    ProjectItemDescriptionImpl read = (ProjectItemDescriptionImpl)
      ProjectItemDescriptionHelper.read(out.create_input_stream());
    orb.destroy();
    assertArrayEquals(item.fKey, read.fKey);
    assertArrayEquals(item.fViews, read.fViews);
    // Metadata entries are compared field by field and by position, so the stream must keep the
    // list order m1, m2.
    assertEquals(2, read.fMetadata.length);
    for (int i = 0; i < 2; i++) {
      assertEquals(item.fMetadata[i].fName, read.fMetadata[i].fName);
      assertEquals(item.fMetadata[i].fValue, read.fMetadata[i].fValue);
    }
    // The eleven scalar fields are boxed into two lists so that a single assertion compares them
    // all.
    assertEquals(Arrays.asList(item.fName, item.fOwner, item.fDescription,
      item.fPath, item.fType, item.fSize, item.fIsContainer, item.fCanRead,
      item.fCanWrite, item.fCreationDate, item.fModificationDate),
      Arrays.asList(read.fName, read.fOwner, read.fDescription, read.fPath,
        read.fType, read.fSize, read.fIsContainer, read.fCanRead,
        read.fCanWrite, read.fCreationDate, read.fModificationDate));
  }

}
