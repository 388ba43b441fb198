/*
 * CXF dynamic client factory that widens the classpath used to compile generated client classes.
 * When the process was started from a single jar, each nested jar under BOOT-INF/lib/ is extracted
 * into a temporary directory and its path is added to the compiler classpath. The extraction runs
 * once, and its result is cached in a static field that all instances share.
 */
package com.veldabex.missiles.modular.sync.factory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.cxf.Bus;
import org.apache.cxf.BusFactory;

/**
 * 动态客户端：在Spring Boot的jar中运行时，把BOOT-INF/lib下的jar加入生成类的编译classpath
 */
public class JaxWsDynamicClientFactory extends org.apache.cxf.jaxws.endpoint.dynamic.JaxWsDynamicClientFactory {

    private static final String BOOT_LIB = "BOOT-INF/lib/";

    /**
     * Cached classpath suffix: null means it has not been built yet, and an empty string means
     * nothing had to be added.
     */
    private static String bootClassPath;

    protected JaxWsDynamicClientFactory(Bus bus) {
        super(bus);
    }

    /**
     * Binds to the bus that CXF keeps as the current thread's default.
     */
    public static JaxWsDynamicClientFactory newInstance() {
        return new JaxWsDynamicClientFactory(BusFactory.getThreadDefaultBus());
    }

    @Override
    protected boolean compileJavaSrc(String classPath, List<File> srcList, String dest) {
        // The suffix starts with a path separator whenever it is non-empty, so it can be appended
        // directly to the classpath CXF computed.
        return super.compileJavaSrc(classPath + getBootClassPath(), srcList, dest);
    }

    /**
     * 把启动jar中的依赖复制到临时目录，只复制一次
     */
    private static synchronized String getBootClassPath() {
        // Because the method is synchronized, a concurrent first call waits instead of extracting
        // the jars a second time.
        if (bootClassPath == null) {
            StringBuilder sb = new StringBuilder();
            String launchJar = System.getProperty("java.class.path");
            // Only a lone .jar on java.class.path counts as a launch jar; a directory or a
            // classpath with several entries leaves the suffix empty.
            if (launchJar.endsWith(".jar") && !launchJar.contains(File.pathSeparator)) {
                try (JarFile jar = new JarFile(launchJar)) {
                    File dir = Files.createTempDirectory("cxf-boot-lib").toFile();
                    dir.deleteOnExit();
                    for (JarEntry entry : Collections.list(jar.entries())) {
                        if (entry.getName().startsWith(BOOT_LIB) && entry.getName().endsWith(".jar")) {
                            // Drops the prefix from the entry name, so BOOT-INF/lib/a.jar becomes
                            // a.jar inside the temporary directory.
                            File lib = new File(dir, entry.getName().substring(BOOT_LIB.length()));
                            try (InputStream in = jar.getInputStream(entry)) {
                                Files.copy(in, lib.toPath());
                            }
                            // Files are registered for deletion after their directory, and exit
                            // deletion runs in reverse order, so the files go before the
                            // directory.
                            lib.deleteOnExit();
                            sb.append(File.pathSeparator).append(lib.getAbsolutePath());
                        }
                    }
                } catch (IOException e) {
                    // A read or copy failure becomes an unchecked exception and leaves the cache
                    // null, so the next compile tries again with a new directory.
                    throw new IllegalStateException(e);
                }
            }
            bootClassPath = sb.toString();
        }
        return bootClassPath;
    }
}
