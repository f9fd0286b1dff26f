/*
 * Unmarshals project item descriptions for CORBA by having the input stream fill a fresh, empty
 * ProjectItemDescriptionImpl.
 */
package obritix.openbus.data_service.project;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Factory para descrever itens de um projeto.
 */
public final class ProjectItemDescriptionFactory implements ValueFactory {

  @Override
  public Serializable read_value(InputStream is) {
    // The no-argument constructor sets no fields, so every value comes from the stream.
    return is.read_value(new ProjectItemDescriptionImpl());
  }

}
