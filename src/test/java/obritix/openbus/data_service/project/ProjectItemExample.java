/*
 * Runs the stream round trip as a program. Each command-line name becomes a key-less item with one
 * view, one metadata entry and the current user as owner. All items are written to one CORBA
 * output stream, then read back in the same order and printed one line each.
 */
package obritix.openbus.data_service.project;

import java.util.Arrays;
import java.util.Collections;

import obritix.openbus.data_service.Metadata;
import obritix.openbus.project.ProjectItemDescription;
import obritix.openbus.project.ProjectItemDescriptionHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Exemplo: descreve um item novo por nome dado, escreve-os num stream CORBA e
 * os lê de volta pela fábrica registrada no ORB.
 */
public final class ProjectItemExample {

  /**
   * @param args nomes dos itens
   */
  public static void main(String[] args) {
    ORB orb = ORB.init(new String[0], null);
    ((org.omg.CORBA_2_3.ORB) orb).register_value_factory(
      ProjectItemDescriptionHelper.id(), new ProjectItemDescriptionFactory());
    OutputStream out = orb.create_output_stream();
    // A single timestamp serves as both the creation and the modification date of every item.
    long now = System.currentTimeMillis();
    for (String name : args) {
      ProjectItemDescriptionHelper.write(out, new ProjectItemDescriptionImpl(
        name, Collections.singleton("default"), Collections.singletonList(
          new Metadata("origin", "example")), System.getProperty("user.name"),
        "", "/" + name, "FILE", 0, false, true, true, now, now));
    }
    InputStream in = out.create_input_stream();
    // The read loop runs args.length times, matching the number of items written; with no
    // arguments nothing is written or read.
    for (int i = 0; i < args.length; i++) {
      ProjectItemDescription item = ProjectItemDescriptionHelper.read(in);
      StringBuilder metadata = new StringBuilder();
      for (Metadata m : item.fMetadata) {
        metadata.append(m.fName).append('=').append(m.fValue).append(' ');
      }
      // The simple class name shows which type the registered factory built, and key= prints 0
      // because the key-less constructor leaves the key empty.
      System.out.println(item.getClass().getSimpleName() + " " + item.fName
        + " " + item.fPath + " " + item.fOwner + " key=" + item.fKey.length
        + " views=" + Arrays.toString(item.fViews) + " metadata="
        + metadata.toString().trim());
    }
    orb.destroy();
  }

}
