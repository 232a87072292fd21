/*
 * The analysis runs once before any test. Each test then checks the shared Scene in two ways: call
 * edges, matched by signature substrings through assertCalls, and type names in points-to sets,
 * read either through held or through field. All tests read the same global Scene, so none of them
 * may reset Soot or re-run the analysis with other settings.
 */
package example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import soot.PointsToSet;
import soot.Scene;
import soot.jimple.toolkits.callgraph.Edge;

/**
 * One Spark analysis of the example application against the placeholder library; a test a job.
 * Spark finds nothing behind a cast to a JDK type that the placeholder does not model (String,
 * Set, Map, InputStream): those are phantoms, so the fields set from such calls are not asserted.
 */
class LibraryTest {
  /**
   * These are signature prefixes without parameter lists and are matched with contains, so they
   * match any overload of the same name.
   */
  static final String MAIN = "example.Example: void main";
  static final String SERIALIZE = "example.ExampleSerializer: void serialize";
  static final String DESERIALIZE = "example.ExampleSerializer: java.lang.Object deserialize";

  @BeforeAll
  static void analyse() {
    Analysis.analyse("target/test-classes", "example.Example");
  }

  /**
   * Maps each possible type to its name, so assertions compare plain strings such as
   * java.lang.String[].
   */
  static Set<String> types(PointsToSet set) {
    return set.possibleTypes().stream().map(Object::toString).collect(Collectors.toSet());
  }

  /** The types that the library may hold. */
  static Set<String> held() {
    return types(Analysis.libraryPointsTo());
  }

  /** The types that a static field of the example, set from a library call, may hold. */
  static Set<String> field(String name) {
    // Reads a static field's set directly, with no base object, unlike held, which goes through
    // instance.
    return types(Scene.v().getPointsToAnalysis()
        .reachingObjects(Scene.v().getSootClass("example.Example").getFieldByName(name)));
  }

  /**
   * Builds a new sequential stream over the call graph on each call, because a stream can be used
   * only once and assertCalls needs one per target.
   */
  static Stream<Edge> edges() {
    return StreamSupport.stream(Scene.v().getCallGraph().spliterator(), false);
  }

  /** Asserts that a method whose signature holds source calls each method whose signature holds a target. */
  static void assertCalls(String source, String... targets) {
    for (String target : targets) {
      // Both ends are matched as substrings. For example, source MAIN with target File: boolean
      // exists() passes if any edge runs from Example.main to File.exists. On failure the message
      // shows the pair.
      assertTrue(edges().anyMatch(edge -> edge.src().getSignature().contains(source)
          && edge.tgt().getSignature().contains(target)), source + " -> " + target);
    }
  }

  @Test
  void libraryCoreCreatesItsImplementationsAndCallsTheSerializerBack() {
    assertTrue(held().containsAll(List.of("java.io.DataInput__Averroes",
        "java.io.DataOutput__Averroes", "org.apache.commons.fileupload.FileItem__Averroes",
        "org.apache.commons.fileupload.FileItemIterator__Averroes")));
    assertCalls("averroes.Library: void doItAll", SERIALIZE, DESERIALIZE);
    assertTrue(held().contains("example.Example"), "deserialize's result is held");
    // Every edge from application code into a non-phantom library class must lead on to doItAll.
    // For example, File: boolean exists() must itself have an edge to doItAll(). Calls between
    // application classes are filtered out.
    edges().filter(edge -> edge.src().getDeclaringClass().isApplicationClass()
        && !edge.tgt().getDeclaringClass().isApplicationClass()
        && !edge.tgt().getDeclaringClass().isPhantom())
        .forEach(edge -> assertCalls(edge.tgt().getSignature(), "averroes.Library: void doItAll()"));
  }

  @Test
  void dataStreamsReachTheSerializer() {
    // Shows the core's streams arriving as serialize's out and deserialize's in.
    assertCalls(SERIALIZE, "java.io.DataOutput__Averroes: void writeUTF(java.lang.String)");
    assertCalls(DESERIALIZE, "java.io.DataInput__Averroes: java.lang.String readUTF()");
  }

  @Test
  void fileHandsOverItsArgumentsAndItself() {
    assertCalls(MAIN, "java.io.File: void <init>(java.lang.String)",
        "java.io.File: void <init>(java.lang.String,java.lang.String)",
        "java.io.File: void <init>(java.io.File,java.lang.String)",
        "java.io.File: void <init>(java.net.URI)", "java.io.File: boolean canWrite()",
        "java.io.File: boolean exists()", "java.io.File: boolean isDirectory()",
        "java.io.File: boolean delete()", "java.io.File: boolean mkdirs()",
        "java.io.File: int compareTo(java.lang.Object)");
    // URI and String come from the constructors' arguments, and File comes from the receiver.
    assertTrue(held().containsAll(List.of("java.io.File", "java.net.URI", "java.lang.String")));
  }

  @Test
  void readersHandOverTheirStreamsAndBuffers() {
    assertCalls(MAIN, "java.io.Reader: int read(char[])", "java.io.InputStreamReader: void close()");
    // char[] is the buffer passed to read, and the streams and readers arrive as arguments or
    // receivers.
    assertTrue(held().containsAll(List.of("java.io.FileInputStream", "java.io.InputStreamReader",
        "java.io.FileReader", "char[]")));
  }

  @Test
  void writersHandOverTheirTextAndReturnWhatTheLibraryHolds() {
    assertCalls(MAIN, "java.io.PrintStream: void print(java.lang.String)",
        "java.io.PrintStream: void println(java.lang.String)",
        "java.io.PrintStream: void println(java.lang.Object)",
        "java.io.PrintStream: java.lang.Appendable append(java.lang.CharSequence)",
        "java.io.FilterOutputStream: void write(int)",
        "java.io.StringWriter: void write(char[],int,int)",
        "java.io.StringWriter: java.lang.String toString()");
    assertTrue(held().containsAll(List.of("java.io.PrintStream", "java.io.StringWriter")));
    // This uses exact equality: appended must hold PrintStream and StringWriter and no other held
    // type, such as File or String.
    assertEquals(Set.of("java.io.PrintStream", "java.io.StringWriter"), field("appended"));
  }

  @Test
  void mapDbHoldsTheMapAndTheApplicationsSerializer() {
    assertCalls(MAIN, "org.mapdb.HTreeMap: java.util.Set entrySet()");
    assertTrue(held().containsAll(List.of("org.mapdb.HTreeMap", "example.ExampleSerializer")));
    // Both constants must resolve to the application's serializer alone, the Serializer subclass
    // that the library holds.
    assertEquals(Set.of("example.ExampleSerializer"), field("string"));
    assertEquals(Set.of("example.ExampleSerializer"), field("date"));
  }

  @Test
  void fileUploadReturnsTheLibrarysIteratorAndItems() {
    // The iterator field must hold exactly the library's own iterator type and no application
    // object.
    assertEquals(Set.of("org.apache.commons.fileupload.FileItemIterator__Averroes"),
        field("iterator"));
    assertCalls(MAIN, "FileItemIterator__Averroes: boolean hasNext()",
        "FileItemIterator__Averroes: org.apache.commons.fileupload.FileItemStream next()",
        "FileUploadBase: java.util.Map parseParameterMap");
    assertCalls(SERIALIZE, "FileItem__Averroes: java.lang.String getName()",
        "FileItem__Averroes: java.lang.String getString()",
        "FileItem__Averroes: java.io.InputStream getInputStream()");
    assertTrue(held().containsAll(List.of("example.ExampleUpload", "example.ExampleRequest")));
  }

  @Test
  void lang3HandsOverItsArgumentsAndReturnsWhatTheLibraryHolds() {
    assertCalls(MAIN, "StringUtils: boolean isEmpty", "StringUtils: boolean isBlank");
    // Each lang3 result must point to String[] only, the array type of words passed in.
    assertEquals(Set.of("java.lang.String[]"), field("subarray"));
    assertEquals(Set.of("java.lang.String[]"), field("split"));
    assertEquals(Set.of("java.lang.String[]"), field("splitAll"));
  }
}
