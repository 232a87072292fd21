/*
 * main calls analyse to set up and run Soot's whole-program call-graph pack with Spark, then reads
 * the global Scene twice: once for the call graph and once for the core's field. analyse resets
 * Soot's global state first, so each run starts fresh. Both readers depend on analyse having run
 * before them.
 */
package example;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import soot.G;
import soot.PackManager;
import soot.PointsToAnalysis;
import soot.PointsToSet;
import soot.Scene;
import soot.SootClass;
import soot.jimple.toolkits.callgraph.Edge;
import soot.options.Options;

/**
 * The host: runs Soot's Spark over the placeholder library (target/classes) and an application,
 * then prints each call-graph edge into or out of the application and what libraryPointsTo may
 * hold. Arguments: the application's class path, its main class.
 */
public class Analysis {
  public static void main(String[] args) {
    analyse(args[0], args[1]);
    for (Edge edge : Scene.v().getCallGraph()) {
      if (edge.src().getDeclaringClass().isApplicationClass()
          || edge.tgt().getDeclaringClass().isApplicationClass()) {
        System.out.println(edge.src() + " -> " + edge.tgt());
      }
    }
    System.out.println("libraryPointsTo may hold: " + libraryPointsTo().possibleTypes());
  }

  static void analyse(String applicationClassPath, String mainClass) {
    // Clears Soot's global singletons, so options and classes from an earlier run are dropped.
    G.reset();
    Options.v().set_soot_classpath("target/classes" + File.pathSeparator + applicationClassPath);
    Options.v().set_process_dir(Arrays.asList(applicationClassPath.split(File.pathSeparator)));
    Options.v().set_whole_program(true);
    Options.v().set_allow_phantom_refs(true);
    Options.v().set_output_format(Options.output_format_none);
    Options.v().setPhaseOption("cg.spark", "on");
    // Loads AbstractLibrary with its bodies, so getSootClass in libraryPointsTo can find it.
    Scene.v().addBasicClass("averroes.AbstractLibrary", SootClass.BODIES);
    Scene.v().loadClassAndSupport(mainClass).setApplicationClass();
    Scene.v().loadNecessaryClasses();
    Scene.v().setEntryPoints(
        Collections.singletonList(Scene.v().getSootClass(mainClass).getMethodByName("main")));
    PackManager.v().getPack("cg").apply();
  }

  static PointsToSet libraryPointsTo() {
    PointsToAnalysis analysis = Scene.v().getPointsToAnalysis();
    SootClass core = Scene.v().getSootClass("averroes.AbstractLibrary");
    // This takes two steps: first the objects the static instance field may hold, then the objects
    // that their libraryPointsTo field may hold.
    return analysis.reachingObjects(analysis.reachingObjects(core.getFieldByName("instance")),
        core.getFieldByName("libraryPointsTo"));
  }
}
