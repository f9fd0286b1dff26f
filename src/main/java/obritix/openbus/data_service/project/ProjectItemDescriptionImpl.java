package obritix.openbus.data_service.project;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import obritix.openbus.data_service.Metadata;
import obritix.openbus.project.ProjectItemDescription;

/**
 * Implementa um item de projeto.
 */
public class ProjectItemDescriptionImpl extends ProjectItemDescription {

  /**
   * Zero-length, so one shared instance can serve every item with no views and also act as the
   * type hint for toArray.
   */
  private static final String[] EMPTY_STRING_ARRAY = new String[] {};

  private static final Metadata[] EMPTY_METADATA_ARRAY = new Metadata[] {};

  /**
   * Construtor padrão.
   */
  ProjectItemDescriptionImpl() {
  }

  /**
   * Construtor dos estados do item de projeto menos das meta-informações.
   *
   * @param key identificador do item, deve ser aquele devolvido pelo repositório
   *        quando o adicionou via API
   * @param name nome do item
   * @param views visões associadas ao item ou vazio se não houver nenhuma
   * @param owner proprietário
   * @param description descrição
   * @param path caminho absoluto no projeto
   * @param type tipo da entidade
   * @param size tamanho efetivo em bytes
   * @param isContainer indica se é um container
   * @param canRead indica se tem permissão de leitura
   * @param canWrite indica se tem permissão de escrita
   * @param creationDate data de criação em milisegundos
   * @param modificationDate data da última modificação em milisegundos
   */
  public ProjectItemDescriptionImpl(byte[] key, String name, Set<String> views,
    String owner, String description, String path, String type, long size,
    boolean isContainer, boolean canRead, boolean canWrite, long creationDate,
    long modificationDate) {
    // An empty list is passed instead of null, so the metadata field ends up as an empty array.
    this(key, name, views, new ArrayList<Metadata>(), owner, description, path,
      type, size, isContainer, canRead, canWrite, creationDate, modificationDate);
  }

  /**
   * Construtor dos estados do item de projeto.
   *
   * @param key identificador do item, deve ser aquele devolvido pelo repositório
   *        quando o adicionou via API
   * @param name nome do item
   * @param views visões associadas ao item ou vazio se não houver nenhuma
   * @param metadata meta-informações associadas ao item ou vazio se não houver
   *        nenhuma
   * @param owner proprietário
   * @param description descrição
   * @param path caminho absoluto no projeto
   * @param type tipo da entidade
   * @param size tamanho efetivo em bytes
   * @param isContainer indica se é um container
   * @param canRead indica se tem permissão de leitura
   * @param canWrite indica se tem permissão de escrita
   * @param creationDate data de criação em milisegundos
   * @param modificationDate data da última modificação em milisegundos
   */
  public ProjectItemDescriptionImpl(byte[] key, String name, Set<String> views,
    List<Metadata> metadata, String owner, String description, String path,
    String type, long size, boolean isContainer, boolean canRead,
    boolean canWrite, long creationDate, long modificationDate) {
    // Only key and name are required; a null in either throws IllegalArgumentException before any
    // field is set.
    if (key == null)
      throw new IllegalArgumentException(
        "O atributo key não pode ser nulo.");
    if (name == null)
      throw new IllegalArgumentException(
        "O atributo name não pode ser nulo.");
    // The key array is stored as given, not copied, so later changes by the caller show through.
    this.fKey = key;
    this.fName = name;
    // A null list falls back to the shared empty array; otherwise toArray returns a new array
    // sized to the list.
    this.fMetadata =
      metadata == null ? ProjectItemDescriptionImpl.EMPTY_METADATA_ARRAY
        : metadata
          .toArray(ProjectItemDescriptionImpl.EMPTY_METADATA_ARRAY);
    // The element order comes from the set's own iteration order.
    this.fViews =
      views == null ? ProjectItemDescriptionImpl.EMPTY_STRING_ARRAY : views
        .toArray(ProjectItemDescriptionImpl.EMPTY_STRING_ARRAY);
    // Null strings become "", so none of these four fields is ever left null.
    this.fOwner = owner == null ? "" : owner;
    this.fDescription = description == null ? "" : description;
    this.fPath = path == null ? "" : path;
    this.fType = type == null ? "" : type;
    // Size and dates are stored without any range check, so negative values are kept as given.
    this.fSize = size;
    this.fIsContainer = isContainer;
    this.fCanRead = canRead;
    this.fCanWrite = canWrite;
    this.fCreationDate = creationDate;
    this.fModificationDate = modificationDate;
  }

  /**
   * Cria um novo item com identificador vazio.
   * @param name nome do item
   * @param views visões associadas ao item ou vazio se não houver nenhuma
   * @param metadata meta-informações associadas ao item ou vazio se não houver
   *        nenhuma
   * @param owner proprietário
   * @param description descrição
   * @param path caminho absoluto no projeto
   * @param type tipo da entidade
   * @param size tamanho efetivo em bytes
   * @param isContainer indica se é um container
   * @param canRead indica se tem permissão de leitura
   * @param canWrite indica se tem permissão de escrita
   * @param creationDate data de criação em milisegundos
   * @param modificationDate data da última modificação em milisegundos
   */
  public ProjectItemDescriptionImpl(String name, Set<String> views,
    List<Metadata> metadata, String owner, String description, String path,
    String type, long size, boolean isContainer, boolean canRead,
    boolean canWrite, long creationDate, long modificationDate) {
    // A zero-length key is not null, so it passes the key check in the delegated constructor.
    this(new byte[] {}, name, views, metadata, owner,
      description, path, type, size, isContainer, canRead, canWrite,
      creationDate, modificationDate);
  }

}
